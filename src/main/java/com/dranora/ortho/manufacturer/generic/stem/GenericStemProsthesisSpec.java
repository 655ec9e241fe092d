/*
 * Spec for a generic stem: it maps numeric field codes to display strings and back for stem size,
 * stem length and head length, and compares specs. codeToString and stringToCode dispatch on a
 * field ID to the private converters and pass any other field to the superclass. Each converter
 * throws on a code or string it does not list, and some values shown for display cannot be parsed
 * back. The constructor resets the spec, sets a 125 degree neck angle and tries to attach a
 * package resource bundle.
 */
package com.dranora.ortho.manufacturer.generic.stem;

import com.dranora.ortho.manufacturer.HipProsthesisSpec;
import com.dranora.ortho.manufacturer.ProsthesisSpec;

public class GenericStemProsthesisSpec extends HipProsthesisSpec
{

	/**
	 * Each display label is paired with the int code declared below it; the converters match
	 * labels case-insensitively.
	 */
	private static final String LABEL_SMALL_CDH = "Small CDH";
	private static final String LABEL_LARGE_CDH = "Large CDH";
	private static final String LABEL_AP1 = "AP1";
	private static final String LABEL_AP2 = "AP2";
	private static final String LABEL_TAPERED = "205 Tapered";
	private static final String LABEL_LONG_200 = "200";
	private static final String LABEL_LONG_220 = "220";
	private static final String LABEL_LONG_240 = "240";
	private static final String LABEL_LONG_260 = "260";

	/**
	 * Named stem sizes use negative codes, so they cannot clash with the plain numeric sizes 0 to
	 * 6.
	 */
	private static final int SMALL_CDH = -2;
	private static final int LARGE_CDH = -1;
	private static final int AP1 = -4;
	private static final int AP2 = -3;
	/**
	 * Length codes 2004 to 2008 sit beside code 17, which is shown as "Normal".
	 */
	private static final int TAPERED = 2004;
	private static final int LONG_200 = 2005;
	private static final int LONG_220 = 2006;
	private static final int LONG_240 = 2007;
	private static final int LONG_260 = 2008;

	private static final String LABEL_CDH_22 = "CDH 22";
	private static final String LABEL_CDH_26 = "CDH 26";

	/**
	 * These shell codes reuse -2 and -1, the same values as SMALL_CDH and LARGE_CDH; only the
	 * shell converters read them, so the overlap does not mix up fields.
	 */
	private static final int CDH_22 = -2;
	private static final int CDH_26 = -1;

	/**
	 * currently only nondefault additions made to super class is neck angle
	 */

	public GenericStemProsthesisSpec()
	{
		// clearSpec runs first so that the neck angle set next is not reset; the angle is stored
		// in radians.
		clearSpec();
		setNeckAngle( Math.toRadians( 125));
		// Try to set resource bundle for finding localized display strings for
		// this class.
		Package pkg = getClass().getPackage();
		// getPackage() can return null. A NoSuchMethodError from setResourceBundle is swallowed,
		// so construction still finishes without a bundle.
		if( pkg != null)
		{
			try
			{
				setResourceBundle( pkg.getName() + ".ResBundle");
			}
			catch( java.lang.NoSuchMethodError ex) { }
		}
	}

	// Override the following two methods if a component type has a new
	// display string. Be sure to call super() to return the results if
	// your method is passed a field ID for which you have no code to
	// handle. Any case of conversion is handled by your code.
	public String codeToString( int fieldID, int code)
	{
		// For example, codeToString(2006, 2005) returns "200" and codeToString(2002, 3) returns
		// "3". Field 2009 always shows "???", and stringToCode has no case for it, so parsing 2009
		// goes to the superclass.
		switch( fieldID)
		{
			case 2002:
				return toStemSizeDisplay( code);

			case 2003:
				return toSML( code);

			case 2006:
				return toStemLengthDisplay( code);

			case 2009:
				return "???";

			case 2203:
				return toHeadLengthDisplay( code);

			default:
				return super.codeToString( fieldID, code);
		}
	}

	public int stringToCode( int fieldID, String dsply)
	{
		// Reverse of codeToString for the same field IDs; for example, stringToCode(2203, "5")
		// returns 50.
		switch( fieldID)
		{
			case 2002:
				return fromStemSizeDisplay( dsply);

			case 2003:
				return fromSML( dsply);

			case 2006:
				return fromStemLengthDisplay( dsply);

			case 2203:
				return fromHeadLengthDisplay( dsply);

			default:
				return super.stringToCode( fieldID, dsply);
		}
	}

	/**
	 * Are two prosthesis specifications the same?
	 *
	 * Compares the stem diameter and stem length codes, then the
	 * specs in superclasses.
	 *
	 * @param rawSpec Spec to compare with.
	 */
	protected boolean sameSpec( ProsthesisSpec rawSpec)
	{
		// The cast throws ClassCastException if rawSpec is not a GenericStemProsthesisSpec.
		GenericStemProsthesisSpec spec = (GenericStemProsthesisSpec) rawSpec;

		// The && chain stops at the first mismatch, so super.sameSpec only runs when both codes
		// are equal.
		return (getStemDiamCode() == spec.getStemDiamCode())
						&& (getStemLengthCode() == spec.getStemLengthCode())
						&& super.sameSpec( rawSpec);
	}

	private String toStemSizeDisplay( int code)
	{
		String val = "";
		switch( code)
		{
			// The DONT_CARE sentinel shows as an empty string, but fromStemSizeDisplay rejects "", so
			// it does not round-trip.
			case DONT_CARE:
				val = "";
				break;
			case SMALL_CDH:
				val = LABEL_SMALL_CDH;
				break;
			case LARGE_CDH:
				val = LABEL_LARGE_CDH;
				break;
			case AP1:
				val = LABEL_AP1;
				break;
			case AP2:
				val = LABEL_AP2;
				break;
			// Appending the int to "" gives its decimal text, so code 3 becomes "3".
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				val += code;
				break;
			// An unlisted code here throws IllegalStateException, while the length and head
			// converters throw IllegalArgumentException instead.
			default:
				throw new IllegalStateException( "GenericStemProsthesisSpec.toStemSizeDisplay() Unknown stem size code:" + code);

		}

		return val;
	}

	/**
	 * DONT_CARE and 0 both display as "", and fromShellSizeDisplay does not accept "", so neither
	 * code round-trips; 48 becomes "48".
	 */
	private String toShellSizeDisplay( int code)
	{
		String val = "";
		switch( code)
		{
			case DONT_CARE:
			case 0:
				val = "";
				break;
			case CDH_22:
				val = LABEL_CDH_22;
				break;
			case CDH_26:
				val = LABEL_CDH_26;
				break;
			case 44:
			case 48:
			case 52:
			case 56:
				val += code;
				break;
			default:
				throw new IllegalStateException( "GenericStemProsthesisSpec.toShellSizeDisplay() Unknown shell size code:" + code);
		}
		return val;
	}

	/**
	 * Matching is case-insensitive but the input is not trimmed, so "ap1" gives -4 while " 3"
	 * throws; a null string throws NullPointerException.
	 */
	private int fromStemSizeDisplay( String val)
	{
		int ret = 0;
		if( val.equalsIgnoreCase( LABEL_SMALL_CDH))
			ret = SMALL_CDH;
		else if( val.equalsIgnoreCase( LABEL_LARGE_CDH))
			ret = LARGE_CDH;
		else if( val.equalsIgnoreCase( LABEL_AP1))
			ret = AP1;
		else if( val.equalsIgnoreCase( LABEL_AP2))
			ret = AP2;
		else if( val.equalsIgnoreCase( "0"))
			ret = 0;
		else if( val.equalsIgnoreCase( "1"))
			ret = 1;
		else if( val.equalsIgnoreCase( "2"))
			ret = 2;
		else if( val.equalsIgnoreCase( "3"))
			ret = 3;
		else if( val.equalsIgnoreCase( "4"))
			ret = 4;
		else if( val.equalsIgnoreCase( "5"))
			ret = 5;
		else if( val.equalsIgnoreCase( "6"))
			ret = 6;
		else throw new IllegalArgumentException( "GenericStemProsthesisSpec.fromStemSizeDisplay() got an unknown stem size: " + val);

		return ret;
	}

	/**
	 * "Normal" gives 17. "DontCare" and "Unknown", which toStemLengthDisplay can emit, are not
	 * accepted here and throw.
	 */
	private int fromStemLengthDisplay( String val)
	{
		int length = 0;
		if( val.equalsIgnoreCase( "Normal"))
			length = 17;
		else if( val.equalsIgnoreCase( LABEL_LONG_200))
			length = LONG_200;
		else if( val.equalsIgnoreCase( LABEL_LONG_220))
			length = LONG_220;
		else if( val.equalsIgnoreCase( LABEL_LONG_240))
			length = LONG_240;
		else if( val.equalsIgnoreCase( LABEL_LONG_260))
			length = LONG_260;
		else if( val.equalsIgnoreCase( LABEL_TAPERED))
			length = TAPERED;
		else throw new IllegalArgumentException( "GenericStemProsthesisSpec.fromStemLengthDisplay() got an unknown stem size: " + val);

		return length;

	}

	/**
	 * "CDH 22" gives -2 and "56" gives 56; the exception text names the stem size method even
	 * though this parses shell sizes.
	 */
	private int fromShellSizeDisplay( String val)
	{
		int ret = 0;
		if( val.equalsIgnoreCase( LABEL_CDH_22))
			ret = CDH_22;
		else if( val.equalsIgnoreCase( LABEL_CDH_26))
			ret = CDH_26;
		else if( val.equalsIgnoreCase( "44"))
			ret = 44;
		else if( val.equalsIgnoreCase( "48"))
			ret = 48;
		else if( val.equalsIgnoreCase( "52"))
			ret = 52;
		else if( val.equalsIgnoreCase( "56"))
			ret = 56;
		else throw new IllegalArgumentException( "GenericStemProsthesisSpec.fromStemSizeDisplay() got an unknown stem size: " + val);

		return ret;

	}

	/**
	 * Code 144 displays as "Unknown" and DONT_CARE as "DontCare"; any other unlisted code throws
	 * IllegalArgumentException.
	 */
	private String toStemLengthDisplay( int code)
	{
		String val = "";
		switch( code)
		{
			case DONT_CARE:
				val = "DontCare";
				break;
			case 144:
				val = "Unknown";
				break;
			case 17:
				val = "Normal";
				break;
			case LONG_200:
				val = LABEL_LONG_200;
				break;
			case LONG_220:
				val = LABEL_LONG_220;
				break;
			case LONG_240:
				val = LABEL_LONG_240;
				break;
			case LONG_260:
				val = LABEL_LONG_260;
				break;
			case TAPERED:
				val = LABEL_TAPERED;
				break;
			default:
				throw new IllegalArgumentException( "GenericStemProsthesisSpec.toStemLengthDisplay( " +
					code + ") got illegal stem length code");
		}

		return val;

	}

	/**
	 * Head-length codes are ten times the shown offset: 50 shows "+5", -30 shows "-3" and 0 shows
	 * "Standard".
	 */
	private String toHeadLengthDisplay( int data)
	{
		String val = "";
		switch( data)
		{
			case DONT_CARE:
				val = "DontCare";
				break;
			case 0:
				val = "Standard";
				break;
			case 50:
				val = "+5";
				break;
			case -30:
				val = "-3";
				break;
			default:
				throw new IllegalArgumentException(
						"GenericStemProsthesisSpec.toHeadLengthDisplay( " +
							data + ") Unknown code value.");
		}

		return val;
	}
	/**
	 * Each accepted string sets a value and anything else throws, so the DONT_CARE start value is
	 * never returned and "DontCare" cannot be parsed back.
	 */
	private int fromHeadLengthDisplay( String lengthString)
	{
		int headLength = DONT_CARE;

		if( lengthString.equalsIgnoreCase( "Standard") ||
				lengthString.equalsIgnoreCase( "0"))
			headLength = 0;
		else if( lengthString.equalsIgnoreCase( "+5") ||
				lengthString.equalsIgnoreCase( "5"))
			headLength = 50;
		else if( lengthString.equalsIgnoreCase( "-3"))
			headLength = -30;
		else throw new IllegalArgumentException(
				"GenericStemProsthesisSpec.fromHeadLengthDisplay(" +
					lengthString + ") unknown display string");

		return headLength;
	}
}
