/*
 * Bundles the order, invoice, item, relation, approval and tenant data for a bill's PDF print
 * request into one serializable object. Lombok generates its accessors, equality and toString, and
 * it holds values only, with no logic of its own.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.busibase.atom.bo.FscUocOrderExtInspQryExtBO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;
/**
 * 单据详情展示打印PDF
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillCreateOrderPdfReqBO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible; changing it makes previously serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = -7588318820790533593L;

    /**
     * 主订单
     */
    private FscOrderPO fscOrderPo;

    /**
     * 订单发票
     */
    private FscOrderInvoicePO fscOrderInvoicePo;

    /**
     * 插入单据查验关系后返货的单据id
     */
    private Long fscOrderApprovalId;
    /**
     * 审批单编号
     */
    private String fscOrderApprovalNo;

    /**
     * 单据的状态
     */
    private Integer fscOrderState;

    private List<FscInvoicePO> fscInvoicePOS;

    private List<FscInvoiceItemPO> fscInvoiceItemPOS;

    List<FscOrderRelationPO> fscOrderRelationPOS;

    List<FscOrderItemPO> fscOrderItemPOS;

    /**
     * Boxed Boolean, so it may be null as well as true or false; readers must handle the unset
     * case.
     */
    private Boolean isShowMark;

    private Boolean isShowCatalogName;

    private Integer sourceType;

    /**
     * Each string key maps to a list, so one key can hold several approval operation records.
     */
    private Map<String, List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap;

    /**
     * 是否为营销活动单据
     */
    private String isActivity;

    private List<FscUocOrderExtInspQryExtBO> fscInspOrderInfoBOList;

    /**
     * Tenant id and name are set separately, so nothing keeps them consistent.
     */
    private Long sysTenantId;
    private String sysTenantName;


}
