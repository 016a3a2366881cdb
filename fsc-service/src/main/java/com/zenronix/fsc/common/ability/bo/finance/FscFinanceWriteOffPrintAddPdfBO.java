/*
 * Holds the data for one printed write-off (adjustment) document: header values such as amounts,
 * parties, preparer and dates, plus two nested lists of contract rows and write-off rows. Dates
 * arrive as preformatted strings, so the caller chooses their format. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and no field is validated, so any value may be null.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscFinanceWriteOffPrintAddPdfBO extends FscReqBaseBO {
    private static final long serialVersionUID = 100000000428337259L;
    /** 调账单ID**/
    private Long fscOrderId;
    /**费用方**/
    private String financeOrgName;
    /**执行部门**/
    private String financeDeptName;
    /**制单人**/
    private String financeUserName;
    /**制单日期**/
    private String createTimeStr;
    /**附件数量**/
    private Integer attachmentNum;
    /**调账金额**/
    private BigDecimal writeOffAmt;
    /**业务项编码**/
    private String bizItemCode;
    /**业务项名称**/
    private String bizItemName;
    /**核销方向**/
    private Integer billType;
    /**核销日期**/
    private String bizDateStr;
    /**订单编码**/
    private String orderNo;
    /**订单金额**/
    private BigDecimal settleAmt;
    /**收款方**/
    private String supplierName;
    /**合同信息**/
    private List<ContractInfo> contractInfoList;
    /**核销信息**/
    private List<WriteOffInfo> writeOffInfoList;

    /**
     * One contract row; contractLeaveAmt is stored as supplied and is not computed here from
     * contractAmt and settleAmt.
     */
    @Data
    public static class ContractInfo{

        /**合同编码**/
        private String contractCode;
        /**合同名称**/
        private String contractName;
        /**合同类别**/
        private String contractType;
        /**合同金额**/
        private BigDecimal contractAmt;
        /**已执行金额**/
        private BigDecimal settleAmt;
        /**剩余可执行合同金额**/
        private BigDecimal contractLeaveAmt;

    }

    /**
     * One prepayment row identified by applyBillCode; its three amounts are separate fields with
     * no consistency check between them.
     */
    @Data
    public static class WriteOffInfo{

        /**申请单号**/
        private String applyBillCode;
        /**预付款金额**/
        private BigDecimal advPayAmt;
        /**未结算预付款余额**/
        private BigDecimal advUncheckAmt;
        /**拟结算预付款余额**/
        private BigDecimal checkAmt;

    }

}
