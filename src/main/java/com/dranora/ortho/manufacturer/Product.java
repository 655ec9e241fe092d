package com.dranora.ortho.manufacturer;

import com.dranora.templatedb.MfrTemplateLib;

import java.util.Vector;

/**
 * A manufacturer's product: its template DB and its prostheses. The subclass makes the DB.
 */
public class Product
{
	/**
	 * Neither field is set here, so both getters return null unless a subclass sets them.
	 */
	protected MfrTemplateDB mTemplateDB;
	protected Vector mProsthesisList;

	private Manufacturer mManufacturer;

	public Product( MfrTemplateLib lib, Manufacturer mfr)
	{
		mManufacturer = mfr;
	}

	public Product()
	{
	}

	public Manufacturer getManufacturer()
	{
		return mManufacturer;
	}

	public MfrTemplateDB getTemplateDB()
	{
		return mTemplateDB;
	}

	public Vector getProsthesisList()
	{
		return mProsthesisList;
	}
}
