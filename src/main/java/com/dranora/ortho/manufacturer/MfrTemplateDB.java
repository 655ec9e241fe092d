package com.dranora.ortho.manufacturer;

import com.dranora.templatedb.MfrTemplateLib;

import java.util.Vector;

/**
 * A product's template DB: its library and its prostheses, and which part list a field belongs to.
 */
public abstract class MfrTemplateDB
{
	protected MfrTemplateLib mLib;
	/**
	 * Starts empty. Only subclasses add to it.
	 */
	protected Vector mProsthesisList = new Vector();

	public MfrTemplateDB( Product p, MfrTemplateLib lib)
	{
		mLib = lib;
	}

	public MfrTemplateDB()
	{
	}

	public MfrTemplateLib getTemplateLib()
	{
		return mLib;
	}

	public Vector getProsthesisList()
	{
		return mProsthesisList;
	}

	/**
	 * The part list of the field's component type.
	 */
	public Vector getPartList( int fieldID)
	{
		// The field ID is first mapped to a component type. A library that has scanned nothing
		// throws IllegalArgumentException here.
		return mLib.getPartList( getComponentType( fieldID));
	}

	public abstract int getComponentType( int fieldID) throws IllegalArgumentException;

	public abstract String getComponentName( int fieldID) throws IllegalArgumentException;
}
