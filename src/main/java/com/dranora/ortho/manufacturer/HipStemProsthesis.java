/*
 * Marks hip stems as a kind of prosthesis; both constructors pass straight to Prosthesis.
 */
package com.dranora.ortho.manufacturer;

public abstract class HipStemProsthesis extends Prosthesis
{
	public HipStemProsthesis( Manufacturer manufacturer, Product product)
	{
		super( manufacturer, product);
	}

	public HipStemProsthesis()
	{
		super();
	}
}
