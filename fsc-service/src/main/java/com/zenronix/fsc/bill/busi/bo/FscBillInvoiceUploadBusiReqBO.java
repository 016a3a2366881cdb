/*
 * Request object for uploading invoice records against one order, carrying the operation code and
 * name, the current order status, an open parameter map and tenant fields. Lombok generates the
 * accessors, and equality also compares the inherited base fields. sourceType starts at 0 and
 * isModifyOrderSate at true, so requests that never set them keep these values rather than null.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;
import java.util.Map;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class FscBillInvoiceUploadBusiReqBO extends FscReqBaseBO{

    private static final long serialVersionUID = -648247783076303570L;

    /**发票信息**/
    private List<FscInvoiceInfoBO> fscInvoiceInfoBOS;
    /**订单id**/
    private Long fscOrderId;

    /**入参-操作标识**/
    private String busiCode;
    /**入参-操作名称**/
    private String busiName;
    /**【入参】当前订单状态**/
    private Integer curStatus;

    /**
     * Untyped map; this class fixes neither its keys nor its value types.
     */
    private Map<String, Object> paramMap;

    /**发票制作方类型**/
    private Integer makeType;

    /**
     * 来源类型，默认0
     * **/
    private Integer sourceType = 0;

    /**
     * 红字确认单ID
     * **/
    private String redInvoiceApplyId;

    /**是否修改主订单状态，默认true**/
    private Boolean isModifyOrderSate = true;
    private Long sysTenantId;//租户ID
    private String sysTenantName ;//租户名字

    /**
     * 是否需要判断
     * */
    private Integer isJudge;

    /**
     * 是否应收单
     * */
    private Boolean isShould;

    /**
     * 是否运费
     * */
    private Integer isTransFee;

    private String companyCode;
}
