/*
 * Holds the input for updating a unified settlement pay bill as plain fields: pay items,
 * attachments, pay method and channel, remark, and organisation, department, user and account
 * details, with no logic of its own.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUnifySettlePayBillUpdateBusiReqBO implements Serializable {

    /**
     * An explicit serialVersionUID stops the JVM from deriving one from the class shape, so adding
     * a field does not by itself break reading older serialized data.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nothing initialises this list, so it is null until a caller sets it.
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private String payMethod;

    private String payChannel;

    private String userName;

    private String name;

    private String remark;

    private Long fscOrderId;

    private Integer dockPaySettlePlatFormYn;

    private List<AttachmentBO> attachmentList;

    private String saveOrSubmit;

    private String paySource;

    private Long unifyOrgId;

    private String agentAccount;

    private String unifyBusinessNature;

    private String unifyOrgName;

    private String unifyComCode;

    private Long unifyDeptId;

    private String unifyDeptName;

    private Long unifyUserId;

    private String unifyUserName;

    private String handlerUserId;

    private String colmunCode;

    private String colmunName;

    private String funcAccountId;

    private String funcAccountName;

    private Date payDate;

    private Integer isEquipPurchase;

    private String isprofess;

    private Long orgId;

    private Integer shouldPayMethod;

    private String orderNo;

    private Integer settleType;

    private Long userId;

    private String orgName;

    private String busiCode;

    private Integer tradeMode;
}
