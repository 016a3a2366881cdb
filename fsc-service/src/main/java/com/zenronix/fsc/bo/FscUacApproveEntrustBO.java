/*
 * Serializable holder pairing the delegating user with the delegated user, each identified by id,
 * account code and name.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUacApproveEntrustBO implements Serializable {
    private static final long serialVersionUID = 3512224575636032904L;

    /**
    * 委托人Id
    */
   private Long entrustUserId;

   /**
    * 委托人账号
    */
   private String entrustUserCode;;

   /**
    * 委托人名称
    */
   private String entrustUserName;

   /**
    * 被委托人Id
    */
   private Long commissionedUserId;;

   /**
    * 被委托人账号
    */
   private String commissionedUserCode;

   /**
    * 被委托人名称
    */
   private String commissionedUserName;
}
