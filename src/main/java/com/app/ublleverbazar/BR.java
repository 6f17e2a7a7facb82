/*
 * Holds one int constant per property name, numbered from zero in alphabetical order, so code can
 * refer to each name by a fixed integer instead of a string.
 */
package com.app.ublleverbazar;

public class BR {
  /**
   * _all takes 0, ahead of every named entry, and the named ids that follow run from 1 to 26
   * without gaps.
   */
  public static final int _all = 0;

  public static final int cartNetBill = 1;

  public static final int cartPriceDiscount = 2;

  public static final int cartPriceTotal = 3;

  public static final int contactNo = 4;

  public static final int deviceToken = 5;

  public static final int email = 6;

  public static final int handlers = 7;

  public static final int id = 8;

  public static final int invitationCode = 9;

  public static final int itemID = 10;

  public static final int itemName = 11;

  public static final int itemType = 12;

  public static final int labherBazarCoupon = 13;

  public static final int labherBazarPoint = 14;

  public static final int leverBazarBalance = 15;

  public static final int obj = 16;

  public static final int objUser = 17;

  public static final int price = 18;

  public static final int quantity = 19;

  public static final int salesmanName = 20;

  public static final int sessionID = 21;

  public static final int shopCode = 22;

  public static final int shopName = 23;

  public static final int totalPrice = 24;

  public static final int totalQuantity = 25;

  public static final int userName = 26;
}
