package com.novell.nds.dirxml.util;

/**
* Holds the dxcmd version string.
*/
public abstract class DxCmdVersion
{
//STATIC: Public data
//------------------------------------------------------------------------
  public static final String DXCMD_VERSION = "4.8.0.0";
  public static final String DXCMD_COPYRIGHT_END = "2017";

}//DxCmdVersion
