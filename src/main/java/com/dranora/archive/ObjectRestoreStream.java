package com.dranora.archive;

import com.dranora.ortho.archive.DranoRaArchivable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;

/**
 * Reads back what an ObjectArchiveStream wrote.
 */
public class ObjectRestoreStream extends ObjectInputStream
{
	/**
	 * Set before each call to restoreObjectArchiveData, so the archivable can check which entry it
	 * is handed.
	 */
	private int mClassID;

	public ObjectRestoreStream( InputStream in) throws IOException
	{
		super( in);
	}

	/**
	 * The class ID of the entry now being restored.
	 */
	public int getClassID()
	{
		return mClassID;
	}

	/**
	 * Hands each entry to obj, up to the end mark.
	 */
	public void restoreArchivable( DranoRaArchivable obj)
			throws OptionalDataException, java.lang.ClassNotFoundException, IOException
	{
		// An archivable that wrote no entries reads END_MARK at once and is handed nothing.
		mClassID = readInt();
		while( mClassID != ObjectArchiveStream.END_MARK)
		{
			obj.restoreObjectArchiveData( this);
			mClassID = readInt();
		}
	}

	/**
	 * Makes an object of the archived class through its no-argument constructor and restores its
	 * entries into it.
	 */
	public Object makeRestoreObject()
			throws OptionalDataException, java.lang.ClassNotFoundException, IOException
	{
		// Expects a Class object next, as TemplateDBRecord.saveObjectArchive writes it. A class
		// without a usable no-argument constructor ends in InvalidClassException.
		Class clazz = (Class)readObject();
		DranoRaArchivable obj;
		try
		{
			obj = (DranoRaArchivable)clazz.getDeclaredConstructor().newInstance();
		}
		catch( ReflectiveOperationException ex)
		{
			throw new InvalidClassException( clazz.getName(), ex.toString());
		}
		restoreArchivable( obj);
		return obj;
	}
}
