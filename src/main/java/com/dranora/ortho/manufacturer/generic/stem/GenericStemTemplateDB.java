/*
 * Template DB for generic stems. It wraps the manufacturer library in a GenericStemTemplateLib,
 * seeds the prosthesis list with one default prosthesis, and maps field IDs to component type
 * codes and names.
 */
package com.dranora.ortho.manufacturer.generic.stem;

import com.dranora.ortho.manufacturer.MfrTemplateDB;
import com.dranora.ortho.manufacturer.generic.GenericManufacturer;
import com.dranora.templatedb.MfrTemplateLib;

public class GenericStemTemplateDB extends MfrTemplateDB
{

	public GenericStemTemplateDB( GenericStemProduct p, MfrTemplateLib lib)
	{
		super( p, lib);
		// The stem-specific lib replaces whatever mLib the superclass constructor set.
		mLib = new GenericStemTemplateLib( p, lib);
		// Create the default prosthesis and add it to the list.
		mProsthesisList.add( new GenericStemProsthesis(
			( GenericManufacturer)p.getManufacturer(), p));
	}

	public GenericStemTemplateDB()
	{
		super();
	}

	public int getComponentType( int fieldID) throws IllegalArgumentException
	{
		// The returned type codes 1, 101 and 102 are the keys GenericStemTemplateLib.getPartList
		// uses for stem, head and plug lists; unknown fields give -1.
		switch( fieldID)
		{
			case 2001:
			case 2203:
				return 101;

			case 2002:
			case 2003:
			case 2006:
			case 2009:
				return 1;

			case 2204:
				return 102;

			default:
				return -1;
		}
	}

	public String getComponentName( int fieldID) throws IllegalArgumentException
	{
		// The names match the part names GenericStemTemplateLib.scanForTemplates scans with.
		switch( fieldID)
		{
			case 2001:
			case 2203:
				return "Head";

			case 2002:
			case 2003:
			case 2006:
			case 2009:
				return "Stem";

			case 2204:
				return "FemoralPlug";

			default:
				return "UnknownComponent";
		}
	}
}
