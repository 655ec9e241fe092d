/*
 * Turns one library template into an archivable DB record that holds a component ID, the template
 * and a spec built from the template's field codes. Archiving writes one entry tagged RECORD_ID.
 * Restoring checks that tag and reads the two fields back in the order they were written. The spec
 * is never archived: it stays null until restoreToAction builds it through the subclass's
 * makeProsthesisSpec.
 */
package com.dranora.ortho.manufacturer;

import com.dranora.archive.ObjectArchiveStream;
import com.dranora.archive.ObjectRestoreStream;
import com.dranora.ortho.archive.DranoRaArchivable;
import com.dranora.templatedb.TemplateLibRecord;

import java.io.IOException;
import java.io.OptionalDataException;
import java.util.Iterator;
import java.util.Map;

/**
 * One scanned template: its component ID, its template and the spec filled from it.
 */
public abstract class TemplateDBRecord implements DranoRaArchivable
{
	/**
	 * Tag of this record's single archive entry; restore rejects any other tag.
	 */
	private static final int RECORD_ID = 7000002;

	protected int mComponentID;
	protected TemplateLibRecord mLibRec;
	protected ProsthesisSpec mSpec;

	public TemplateDBRecord( int componentID, TemplateLibRecord rec)
			throws IllegalArgumentException
	{
		// A null template is rejected here, which the test checks.
		if( rec == null)
			throw new IllegalArgumentException( "TemplateDBRecord() got no template");
		mComponentID = componentID;
		mLibRec = rec;
	}

	/**
	 * makeRestoreObject creates objects through this no-argument constructor and then fills them
	 * from the stream.
	 */
	public TemplateDBRecord()
	{
	}

	public ProsthesisSpec getSpec()
	{
		return mSpec;
	}

	protected abstract ProsthesisSpec makeProsthesisSpec();

	/**
	 * Saves the class ID, the record's class and its entries.
	 */
	public void saveObjectArchive( ObjectArchiveStream save, int classID)
			throws IOException, java.lang.ClassNotFoundException
	{
		// Layout is the class ID, the Class object, then the entries and END_MARK.
		// makeRestoreObject starts at the Class object, so the caller must read the class ID
		// first.
		save.writeInt( classID);
		save.writeObject( getClass());
		save.saveArchivable( this);
	}

	public void saveObjectArchiveData( ObjectArchiveStream save)
			throws IOException, java.lang.ClassNotFoundException
	{
		// The write order must match the read order in restoreObjectArchiveData.
		save.writeInt( RECORD_ID);
		save.writeInt( mComponentID);
		save.writeObject( mLibRec);
	}

	public void restoreObjectArchiveData( ObjectRestoreStream restore)
				throws OptionalDataException,
						java.lang.ClassNotFoundException,
						IOException
	{
		// restoreArchivable has already read the tag into getClassID.
		if( restore.getClassID() != RECORD_ID)
			throw new IOException( "TemplateDBRecord.restoreObjectArchiveData() got an unknown class ID (" +
				restore.getClassID() + ")");
		mComponentID = restore.readInt();
		// TemplateLibRecord is Serializable, so its field-code TreeMap is read back with it.
		mLibRec = (TemplateLibRecord)restore.readObject();
	}

	/**
	 * Makes the spec and fills it with the template's field codes.
	 */
	public void restoreToAction()
	{
		// Each call builds a new spec, so calling again replaces the old one with a fresh copy of
		// every template code.
		mSpec = makeProsthesisSpec();
		Iterator i = mLibRec.getFieldCodes().entrySet().iterator();
		while( i.hasNext())
		{
			Map.Entry entry = (Map.Entry)i.next();
			mSpec.setCode( ((Integer)entry.getKey()).intValue(),
				((Integer)entry.getValue()).intValue());
		}
	}
}
