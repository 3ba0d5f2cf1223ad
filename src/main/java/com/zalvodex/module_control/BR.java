/*
 * Integer ids naming the data-binding variables of this module's layouts; DataBinderMapperImpl
 * keys its id-to-name table on a subset of them.
 */
package com.zalvodex.module_control;

/**
 * Data binding variable ids for this module. _all is 0, and the rest are numbered from 1 in sorted
 * order, with uppercase names first.
 */
public class BR {
  public static final int _all = 0;

  /**
   * This is the only name starting with an uppercase letter, so it sorts ahead of every lowercase
   * name and takes 1.
   */
  public static final int DealerItemInfoEntity = 1;

  public static final int adapter = 2;

  public static final int address = 3;

  public static final int bindPhonenumViewModel = 4;

  public static final int botAdAdapter = 5;

  public static final int botAdapter = 6;

  public static final int callback = 7;

  public static final int carhealthviewmodel = 8;

  public static final int carstatusviewmodel = 9;

  public static final int click = 10;

  public static final int customrThird = 11;

  public static final int headAdapter = 12;

  public static final int intelligentremoteviewmodel = 13;

  public static final int logic = 14;

  public static final int loginViewModel = 15;

  public static final int meaboutviewmodel = 16;

  public static final int meattentionadapter = 17;

  public static final int meattentionviewmodel = 18;

  public static final int mecollectviewmodel = 19;

  public static final int metoolsboxviewmodel = 20;

  public static final int module = 21;

  public static final int orderImmedViewModel = 22;

  public static final int proxy = 23;

  public static final int remotecontrolviewmodel = 24;

  public static final int searchAdapter = 25;

  public static final int searchcityadapter = 26;

  public static final int special = 27;

  public static final int tagAdapter = 28;

  public static final int userinfo = 29;

  /**
   * viewModel precedes vm because 'i' sorts before 'm', giving 30 and 31.
   */
  public static final int viewModel = 30;

  public static final int vm = 31;

  /**
   * The last name in sort order takes the highest id, 32. Every value is distinct, so ids map
   * one-to-one back to names.
   */
  public static final int weather = 32;
}
