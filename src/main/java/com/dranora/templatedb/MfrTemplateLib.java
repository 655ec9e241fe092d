package com.dranora.templatedb;

import java.util.Vector;

/**
 * The templates of a manufacturer's library, as the program loads them.
 */
public class MfrTemplateLib
{
	/**
	 * Subclasses read and replace this Vector directly.
	 */
	protected Vector mTemplates = new Vector();

	public void addTemplate( TemplateLibRecord rec)
	{
		mTemplates.add( rec);
	}

	/**
	 * A library that has scanned nothing knows no part ID.
	 */
	public Vector getPartList( int componentID)
	{
		throw new IllegalArgumentException( "MfrTemplateLib.getPartList() got an unknown part ID (" +
			componentID + ")");
	}
}
