/*
 * Base for jobs run as a Callable. It opens an optional output file as a PrintWriter, or an input
 * file as a BufferedReader. It also counts entries, times the work with a StopWatch and holds a
 * running flag. Each open method does nothing when its file is null. On failure it logs through
 * the given logger, or prints to standard output when the logger is null, and leaves the writer or
 * reader unset. Call startTimer before stopTimer or getStartTimeFormatted.
 */
package fenvivel.jobs.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;

import ldap.tools.LdapUtil;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;

public abstract class BaseJob implements Callable{
  
  /**
   * Set to true only after a PrintWriter is created. Nothing here resets it to false.
   */
  protected boolean writerOpen = false;
  
  protected File outputFile;
  protected File inputFile;
  /**.
   * Use like this:
   * 
   *  writer.write(someString);
   *  writer.println(someOtherString);
   *  writer.write(someByte);
   */
  protected PrintWriter writer;
  /**.
   * Reader
   */
  protected BufferedReader reader;

  /**
   * Changed only through setRunning. SwingExecutor.done reads it to decide whether to show its
   * completion dialog.
   */
  private boolean running = false;
  /**.
   * StopWatch instance.
   */
  private final StopWatch stopWatch = new StopWatch();

  //CLIENT
  /**.
   * SwingExecutor instance.
   */
  public SwingExecutor worker;
  
  //PROGRESS
  private int reserved = 0;
  /**.
   * Number of entries.
   */
  private int count = 0;
  
  /**
   * The PrintWriter(File) constructor encodes with the platform default charset. If the file
   * cannot be opened, writer keeps its earlier value and writerOpen is not set.
   */
  protected final void openWriter(final Logger logger){
    if(outputFile != null)try{
      this.writer = new PrintWriter(this.outputFile);
      this.writerOpen = true;
    }catch(final FileNotFoundException e){
      if(logger != null)logger.error("Unable to create PrintWriter for file: "
              + this.outputFile.getPath(), e);
      else{
        System.out.println("Unable to create PrintWriter for file: "
                + this.outputFile.getPath());
         e.printStackTrace();
      }
    }
  }//<--- END METHOD

  /**
   * charset is dereferenced only when outputFile is non-null. An unknown charset name is handled
   * like a missing file.
   */
  protected void openWriterCharset(final Logger logger, final Charset charset){//<--START METHOD
    if(this.outputFile != null)try{
      this.writer = new PrintWriter(this.outputFile, charset.name());
      this.writerOpen = true;
    }catch(final FileNotFoundException | UnsupportedEncodingException e){
      if(logger != null)logger.error("Unable to create PrintWriter for file: "
              + this.outputFile.getPath(), e);
      else{
        System.out.println("Unable to create PrintWriter for file: "
                + this.outputFile.getPath());
         e.printStackTrace();
      }
    }
  }//<--END METHOD
  
  /**
   * No flag is kept for the reader, so callers must check reader for null after a failed open.
   */
  protected void openReader(final Logger logger, final Charset charset){
    if(this.inputFile != null)try{
      this.reader = new BufferedReader(
              new InputStreamReader(
                      new FileInputStream(this.inputFile), charset));
    }catch(final FileNotFoundException e){
      if(logger != null)logger.error("Unable to create FileReader for file: "
              + this.inputFile.getPath(), e);
      else{
        System.out.println("Unable to create FileReader for file: "
                + this.inputFile.getPath());
         e.printStackTrace();
      }
    }
  }//<--END METHOD
  
  protected final void incrementCount(){
    ++count;
  }//<--END METHOD

  public int getCount(){
    return this.count;
  }//<--END METHOD

  /**
   * The commons-lang3 StopWatch throws IllegalStateException when started twice, or when stopped
   * while not running.
   */
  protected final void startTimer(){
    this.stopWatch.start();
  }//<--END METHOD

  protected final void stopTimer(){
    this.stopWatch.stop();
  }//<--END METHOD
  
  protected final String getElapsedTime(){
    return this.stopWatch.toString();
  }//<--END METHOD
  
  /**
   * Needs startTimer to have run first, because the StopWatch has no start time before that.
   */
  protected final String getStartTimeFormatted(){
    return LdapUtil.dateFormat.format(this.stopWatch.getStartTime());
  }//<--END METHOD
  
  protected final void setRunning(final boolean running){
    this.running = running;
  }
  
  protected boolean isRunning(){
    return this.running;
  }//<--END METHOD
  
}//<--END CLASS
