/*
 * Holds the filter criteria for exporting finance orders as a serializable bean with no logic of
 * its own. Most criteria come as a single value, a list of values, or a begin and end pair
 * bounding a range. The class does not check that these agree with each other or that a range is
 * in order.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the printed form.
 */
@Data
public class FscOrderExportQueryPO implements Serializable {

    /**
     * Kept fixed so instances serialized before a recompile can still be read; change it only when
     * the field layout becomes incompatible.
     */
    private static final long serialVersionUID = 4924382859749846257L;

    /**
     * 财务订单ID
     */
    private Long fscOrderId;
    private List<Long> fscOrderIds;
    /**
     * 财务订单号
     */
    private String fscOrderNo;
    /**
     * 收款方 即供应商ID
     */
    private Long supplierId;
    /**
     * 订单状态
     */
    private String orderState;
    private List<String> orderStates;
    /**
     * 采购单号
     */
    private String orderCodeStr;
    /**
     * 验收单号
     */
    private String inspectionVoucherCodeStr;
    /**
     * 交易类型
     */
    private String payType;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 订单创建时间（生效）
     */
    private Date orderCreateTimeEff;
    /**
     * 订单创建时间（失效）
     */
    private Date orderCreateTimeExp;
    /**
     * 验收单创建时间（生效）
     */
    private Date inspectionCreateTimeEff;
    /**
     * 验收单创建时间（失效）
     */
    private Date inspectionCreateTimeExp;
    /**
     * 付款状态
     */
    private String payStatus;
    /**
     * 采方账套
     */
    private String operatorName;
    /**
     * 省公司
     */
    private String operationName;
    /**
     * 制单方
     */
    private Integer makeType;

    private Integer receiveType;
    /**
     * 采购单号
     */
    private String buynerNo;

    private Integer orderFlow;

    private Integer orderSource;
    /**
     * 订单号批量搜索用
     */
    private String orderOperStr;

    private String invoiceType;

    private String invoiceCategory;

    private Date createTimeBegin;

    private Date createTimeEnd;

    /**
     * Bill date, signing time and invoice number bounds are held as strings, so this class does
     * not check their format.
     */
    private String billDateBegin;

    private String billDateEnd;

    private String invoiceNoBegin;

    private String invoiceNoEnd;

    private String signTimeBegin;

    private String signTimeEnd;

    private String invoiceCode;

    private String extOrderNo;

    private String invoiceNo;

    private String buyName;
    /**
     * 集团账套
     */
    private String accountSetId;
    /**
     * 采方所属组织编码
     */
    private String proOrgId;
    /**
     * 建设动作
     */
    private String buildAction;

    private List<Long> payeeIds;

    private List<Long> payerIds;

    private List<String> buyerNoList;

    private Long createOperId;

    private Integer orderType;

    /**
     * 财务中台订单类型 集合
     */
    private List<Integer> orderTypeList;

}
