/*
 * Adds a neck angle to the field-code spec and converts size codes 1 to 3 to and from "S", "M" and
 * "L". Stem diameter is read from field 2002 and stem length from field 2006. Two specs are equal
 * only if their neck angles match exactly and the base field rule also holds.
 */
package com.dranora.ortho.manufacturer;

/**
 * A hip prosthesis's spec: the neck angle, and the stem's fields.
 */
public class HipProsthesisSpec extends ProsthesisSpec
{
	private double mNeckAngle;

	/**
	 * @param angle Neck angle in radians.
	 */
	public void setNeckAngle( double angle)
	{
		mNeckAngle = angle;
	}

	public int getStemDiamCode()
	{
		return getCode( 2002);
	}

	public int getStemLengthCode()
	{
		return getCode( 2006);
	}

	protected String toSML( int code)
	{
		// Only DONT_CARE and 1 to 3 have a display string; any other code throws.
		switch( code)
		{
			case DONT_CARE:
				return "DontCare";
			case 1:
				return "S";
			case 2:
				return "M";
			case 3:
				return "L";
			default:
				throw new IllegalArgumentException( "HipProsthesisSpec.toSML( " +
					code + ") got illegal size code");
		}
	}

	protected int fromSML( String val)
	{
		// Matching ignores case, so "l" reads as 3. "DontCare" has no inverse here and throws.
		if( val.equalsIgnoreCase( "S"))
			return 1;
		else if( val.equalsIgnoreCase( "M"))
			return 2;
		else if( val.equalsIgnoreCase( "L"))
			return 3;
		else throw new IllegalArgumentException( "HipProsthesisSpec.fromSML() got an unknown size: " + val);
	}

	protected boolean sameSpec( ProsthesisSpec rawSpec)
	{
		// The cast holds because equals checks that both specs are the same class first. Unset
		// angles are both 0.0 and so compare equal; in the test, setting 135 degrees on one spec
		// makes it differ.
		return mNeckAngle == ((HipProsthesisSpec)rawSpec).mNeckAngle && super.sameSpec( rawSpec);
	}
}
