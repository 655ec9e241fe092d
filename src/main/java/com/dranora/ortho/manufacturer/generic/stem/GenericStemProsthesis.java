/*
 * Prosthesis type for the generic stem. It binds a manufacturer and a GenericStemProduct to the
 * hip-stem base, makes GenericStemProsthesisSpec specs, and gives a fixed report title.
 */
package com.dranora.ortho.manufacturer.generic.stem;

import com.dranora.ortho.manufacturer.HipStemProsthesis;
import com.dranora.ortho.manufacturer.Manufacturer;
import com.dranora.ortho.manufacturer.Prosthesis;
import com.dranora.ortho.manufacturer.ProsthesisSpec;
import com.dranora.ortho.manufacturer.generic.GenericManufacturer;

public class GenericStemProsthesis extends HipStemProsthesis
{
	public GenericStemProsthesis( GenericManufacturer manufacturer,
			GenericStemProduct product)
	{
		super( manufacturer, product);
	}

	public GenericStemProsthesis()
	{
		super();
	}

	public GenericStemProsthesis( Manufacturer manufacturer,
			GenericStemProduct product)
	{
		super( manufacturer, product);
	}

	/**
	 * Returns a new prosthesis built from this one's manufacturer and product. The cast throws
	 * ClassCastException if getProduct() returns anything other than a GenericStemProduct.
	 */
	public Prosthesis getCopy()
	{
		return new GenericStemProsthesis( getManufacturer(),
			(GenericStemProduct)getProduct());
	}

	public ProsthesisSpec makeProsthesisSpec()
	{
		return new GenericStemProsthesisSpec();
	}

	public String getReportTitle()
	{
		return "Generic Femoral Stem";
	}
}
