package com.dranora.templatedb;

import com.dranora.archive.ObjectArchiveStream;
import com.dranora.archive.ObjectRestoreStream;
import com.dranora.ortho.manufacturer.TemplateDBRecord;

import java.io.IOException;
import java.io.OptionalDataException;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A library that scans its templates into the DB records of a hip product.
 */
public abstract class HipTemplateLib extends MfrTemplateLib
{
	private static final int TEMPLATES_ID = 7000001;

	private ResourceBundle mResBundle;

	/**
	 * Takes lib's templates; the subclass scans them once its own lists exist.
	 */
	public HipTemplateLib( MfrTemplateLib lib)
	{
		// Shares the TemplateLibRecord objects with lib. Only the Vector holding them is new.
		mTemplates.addAll( lib.mTemplates);
	}

	public HipTemplateLib()
	{
	}

	/**
	 * Keeps library order and matches component names exactly, case included. Templates of other
	 * names are skipped.
	 */
	protected void scanForParts( int componentID, String componentName, Vector list)
	{
		Iterator i = mTemplates.iterator();
		while( i.hasNext())
		{
			TemplateLibRecord libRec = (TemplateLibRecord)i.next();
			if( libRec.getComponentName().equals( componentName))
				list.add( makeRecord( componentID, libRec));
		}
	}

	protected abstract TemplateDBRecord makeRecord( int componentID, TemplateLibRecord libRec);

	/**
	 * Finishes the record that the subclass made: fills its spec from the template.
	 */
	protected TemplateDBRecord makeRecord( int componentID, TemplateLibRecord libRec,
			TemplateDBRecord dbRec)
	{
		// dbRec must already hold libRec, since restoreToAction reads it to fill the spec.
		dbRec.restoreToAction();
		return dbRec;
	}

	public void saveObjectArchiveData( ObjectArchiveStream save)
			throws IOException, java.lang.ClassNotFoundException
	{
		save.writeInt( TEMPLATES_ID);
		// Only the template Vector is archived, so every TemplateLibRecord must be Serializable.
		// Part lists are rebuilt after restoring.
		save.writeObject( mTemplates);
	}

	public void restoreObjectArchiveData( ObjectRestoreStream restore)
				throws OptionalDataException,
						java.lang.ClassNotFoundException,
						IOException
	{
		if( restore.getClassID() != TEMPLATES_ID)
			throw new IOException( "HipTemplateLib.restoreObjectArchiveData() got an unknown class ID (" +
				restore.getClassID() + ")");
		// Replaces the whole Vector, so templates added before restoring are dropped.
		mTemplates = (Vector)restore.readObject();
	}

	public void setResourceBundle( String name)
	{
		mResBundle = ResourceBundle.getBundle( name);
	}
}
