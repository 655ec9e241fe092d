package com.dranora.templatedb;

import java.io.Serializable;
import java.util.TreeMap;

/**
 * One template of a manufacturer's library: its component, its name and its field codes.
 */
public class TemplateLibRecord implements Serializable
{
	private String mComponentName;
	private String mName;
	/**
	 * Sorted field IDs fix the order of report lines. Readers cast keys and values to Integer.
	 */
	private TreeMap mFieldCodes = new TreeMap();

	public TemplateLibRecord( String componentName, String name)
	{
		mComponentName = componentName;
		mName = name;
	}

	public String getComponentName()
	{
		return mComponentName;
	}

	public String getName()
	{
		return mName;
	}

	public void setFieldCode( int fieldID, int code)
	{
		// Setting a field again replaces its code.
		mFieldCodes.put( Integer.valueOf( fieldID), Integer.valueOf( code));
	}

	/**
	 * Integer field IDs to Integer codes, in field ID order.
	 */
	public TreeMap getFieldCodes()
	{
		return mFieldCodes;
	}
}
