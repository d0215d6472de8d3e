/*
 * Restricts Unix file permissions, and optionally the group, for lists of files, doing nothing
 * when the os.name property starts with windows. Both bulk methods resolve bare file names against
 * one directory cached in the static path field. They then call the native setters and, when the
 * native library is not linked, run chmod or chown as an external process instead. Failures are
 * traced and the loop moves on, so one bad file does not stop the rest.
 */
package com.novell.nds.dirxml.util;

import com.novell.nds.dirxml.driver.Trace;
import com.novell.nds.dirxml.engine.EngineTrace;

import java.io.File;

public class DxPermSetter
{
	public static final int PERM_READ	    = 4;
	public static final int PERM_WRITE	    = 2;
	public static final int PERM_EXECUTE	= 1;
	public static final int MAX_PERM_VAL	= 7;
	public static final String TRACE_FILE_GROUP = "idvadmin";
	/**
	 * Set once from the first bare name seen by either bulk method; every later bare name resolves
	 * against this same directory.
	 */
	private  static String path = null;

	public DxPermSetter() {}

	/**
	 * Both are native; calling either before its library is loaded throws UnsatisfiedLinkError,
	 * which the callers catch to switch to the shell command.
	 */
	static native void setPermission(String absFilePath, int userPerm, int groupPerm, int otherPerm);
	static native void setFileGroup(String absFilePath,String groupName);

	public static void setFilePermission600(String[] files)
	{

		// Everything is success no problem
		//even when setting the permissions is not supported in
		// the current implementation or is not applicable.
		if(System.getProperty("os.name").toLowerCase().startsWith("windows"))
			return;

		Trace tracer = null;
		for(int i=0; i<files.length;i++)
		{
			String absFilePath =null;
			// A name with no slash is made absolute: with working directory /opt/app, trace.log
			// becomes /opt/app/trace.log and /opt/app/ is cached.
			if(files[i].indexOf("/") == -1)
			{

				if(path == null){
					File f = new File(files[i]);
					String absPath = f.getAbsolutePath();
					int index = absPath.lastIndexOf("/");
					path = absPath.substring(0, index+1);
				}
				absFilePath = path + files[i];
			}
			else
				absFilePath = files[i];

			EngineTrace.getDefaultTracer().trace(3, "Restricting file Permission for "+ absFilePath);
			try
			{
				// Owner read plus write (4+2 = 6), nothing for group or others, the same bits as
				// the chmod 600 fallback.
				setLinuxFilePermission(absFilePath, PERM_READ+PERM_WRITE, 0, 0);
			}catch(UnsatisfiedLinkError usl){
				if(tracer == null)
					tracer = new Trace("Remote Loader");
				tracer.trace("Restricting file Permission for " + absFilePath, 3);
				String command = "chmod 600 " + absFilePath;
				Runtime runTime = Runtime.getRuntime();
				try
				{
					Process proc = runTime.exec(command);
					// Blocks until the command exits, so the next file is handled only after this
					// one.
					proc.waitFor();
				}catch(Exception e)
				{
					tracer.trace("Exception occured while restricting permission for : " + absFilePath + ". Reason : " + e.getMessage());
				}
			}catch(Throwable t)
			{
				// Any other failure, including an IllegalArgumentException from out-of-range bits,
				// is only traced.
				EngineTrace.getDefaultTracer().trace("Exception occured while restricting permission for : " + absFilePath + ". Reason : " + t.getMessage());
			}

		}

	}

	public static void setTraceFilePermission(String[] files,boolean setGroup)
	{

		// Everything is success no problem
		//even when setting the permissions is not supported in
		// the current implementation or is not applicable.
		if(System.getProperty("os.name").toLowerCase().startsWith("windows"))
			return;

		Trace tracer = null;
		for(int i=0; i<files.length;i++)
		{
			String absFilePath =null;
			if(files[i].indexOf("/") == -1)
			{

				if(path == null){
					File f = new File(files[i]);
					String absPath = f.getAbsolutePath();
					int index = absPath.lastIndexOf("/");
					path = absPath.substring(0, index+1);
				}
				absFilePath = path + files[i];
			}
			else
				absFilePath = files[i];

			EngineTrace.getDefaultTracer().trace(3, "Restricting file Permission for "+ absFilePath);

			// The group change runs before the mode change, and a failure in it still lets the
			// mode change below run.
			if(setGroup){
				try
				{
					setFileGroup(absFilePath, TRACE_FILE_GROUP);
				}catch(UnsatisfiedLinkError usl){
					if(tracer == null)
						tracer = new Trace("Remote Loader");
					tracer.trace("Restricting file Permission for " + absFilePath, 3);
					String command = "chown :" + TRACE_FILE_GROUP +" " + absFilePath;
					Runtime runTime = Runtime.getRuntime();
					try
					{
						Process proc = runTime.exec(command);
						proc.waitFor();
					}catch(Exception e)
					{
						tracer.trace("Exception occured while setting the group for : " + absFilePath + " to " + TRACE_FILE_GROUP + ". Reason : " + e.getMessage());
					}
				}catch(Throwable t)
				{
					EngineTrace.getDefaultTracer().trace("Exception occured while setting the group for : " + absFilePath + " to " + TRACE_FILE_GROUP + ". Reason : " + t.getMessage());
				}
			}

			try
			{
				// Owner read and write, group read, others none, matching the chmod 640 fallback.
				setLinuxFilePermission(absFilePath, PERM_READ+PERM_WRITE, PERM_READ, 0);
			}catch(UnsatisfiedLinkError usl){
				if(tracer == null)
					tracer = new Trace("Remote Loader");
				tracer.trace("Restricting file Permission for " + absFilePath, 3);
				String command = "chmod 640 " + absFilePath;
				Runtime runTime = Runtime.getRuntime();
				try
				{
					Process proc = runTime.exec(command);
					proc.waitFor();
				}catch(Exception e)
				{
					tracer.trace("Exception occured while restricting permission for : " + absFilePath + ". Reason : " + e.getMessage());
				}
			}catch(Throwable t)
			{
				EngineTrace.getDefaultTracer().trace("Exception occured while restricting permission for : " + absFilePath + ". Reason : " + t.getMessage());
			}

		}

	}
	/**
	 * Each argument is one octal digit built from the read, write and execute bits, so 4+2 gives
	 * 6; a value outside 0 to 7 throws before the native call, while on Windows the method returns
	 * first and nothing is checked.
	 */
	public static void setLinuxFilePermission(String absFilePath, int userPerm, int groupPerm, int otherPerm) throws IllegalArgumentException
	{
		// Everything is success no problem
		//even when setting the permissions is not supported in
		// the current implementation or is not applicable.
		if(System.getProperty("os.name").toLowerCase().startsWith("windows"))
			return;

		if(userPerm >= 0 && userPerm <= MAX_PERM_VAL &&
		   groupPerm >= 0 && groupPerm <= MAX_PERM_VAL &&
		   otherPerm >= 0 && otherPerm <= MAX_PERM_VAL )
			setPermission(absFilePath, userPerm, groupPerm, otherPerm);
		else
			throw new IllegalArgumentException("Invalid permission argument value.");
	}

	public static void main(String[] args)
	{

	}

}
