package com.dranora.ortho.manufacturer;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * A prosthesis's field codes by field ID; a field that is not set is DONT_CARE.
 */
public class ProsthesisSpec
{
	public static final int DONT_CARE = -32159;

	private Hashtable mCodes = new Hashtable();
	private ResourceBundle mResBundle;

	public int getCode( int fieldID)
	{
		Integer code = (Integer)mCodes.get( Integer.valueOf( fieldID));
		// An unset field reads back as DONT_CARE, the same as one set to DONT_CARE.
		return code == null ? DONT_CARE : code.intValue();
	}

	public void setCode( int fieldID, int code)
	{
		mCodes.put( Integer.valueOf( fieldID), Integer.valueOf( code));
	}

	public void clearSpec()
	{
		mCodes.clear();
	}

	public String codeToString( int fieldID, int code)
	{
		return code == DONT_CARE ? "DontCare" : String.valueOf( code);
	}

	public int stringToCode( int fieldID, String dsply)
	{
		// Text that is not a whole number throws NumberFormatException.
		return Integer.parseInt( dsply);
	}

	/**
	 * The field's label from the resource bundle, or its ID where the bundle has none.
	 */
	public String getFieldLabel( int fieldID)
	{
		String key = String.valueOf( fieldID);
		if( mResBundle != null && mResBundle.containsKey( key))
			return mResBundle.getString( key);
		return key;
	}

	/**
	 * Fields that the subclasses do not compare differ only where both specs set them.
	 */
	protected boolean sameSpec( ProsthesisSpec spec)
	{
		// A field passes where the other spec leaves it DONT_CARE. Fields set only on the other
		// spec are never looked at.
		Iterator i = mCodes.keySet().iterator();
		while( i.hasNext())
		{
			int fieldID = ((Integer)i.next()).intValue();
			int code = spec.getCode( fieldID);
			if( code != DONT_CARE && code != getCode( fieldID))
				return false;
		}
		return true;
	}

	public boolean equals( Object obj)
	{
		// Specs of different classes never match, so a plain ProsthesisSpec never equals a stem
		// spec.
		return obj != null && obj.getClass() == getClass() && sameSpec( (ProsthesisSpec)obj);
	}

	public void setResourceBundle( String name)
	{
		mResBundle = ResourceBundle.getBundle( name);
	}
}
