/*
 * Product for generic stems, whose full constructor builds its template DB from the library and
 * then takes that DB's prosthesis list.
 */
package com.dranora.ortho.manufacturer.generic.stem;

import com.dranora.ortho.manufacturer.Product;
import com.dranora.ortho.manufacturer.generic.GenericManufacturer;
import com.dranora.templatedb.MfrTemplateLib;

public class GenericStemProduct extends Product
{
	public GenericStemProduct( MfrTemplateLib lib,
			GenericManufacturer mfr)
	{
		super( lib, mfr);

		// The DB must exist before its list is read on the next line.
		mTemplateDB = new GenericStemTemplateDB( this, lib);
		mProsthesisList = mTemplateDB.getProsthesisList();
	}

	public GenericStemProduct()
	{
		super();
	}
}
