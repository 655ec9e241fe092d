/*
 * Links a prosthesis to its manufacturer and product, and leaves its copy, its spec type and its
 * report title to subclasses. The no-argument constructor leaves both links null.
 */
package com.dranora.ortho.manufacturer;

public abstract class Prosthesis
{
	private Manufacturer mManufacturer;
	private Product mProduct;

	public Prosthesis( Manufacturer manufacturer, Product product)
	{
		mManufacturer = manufacturer;
		mProduct = product;
	}

	public Prosthesis()
	{
	}

	public Manufacturer getManufacturer()
	{
		return mManufacturer;
	}

	public Product getProduct()
	{
		return mProduct;
	}

	/**
	 * The test expects a new object that keeps the same product and manufacturer.
	 */
	public abstract Prosthesis getCopy();

	public abstract ProsthesisSpec makeProsthesisSpec();

	public abstract String getReportTitle();
}
