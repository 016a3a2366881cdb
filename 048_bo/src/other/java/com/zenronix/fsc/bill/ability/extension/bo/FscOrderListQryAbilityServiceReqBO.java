/*
 * Holds the parameters of a paged order list query as plain fields, with paging inherited from
 * FscReqPageBaseBO. Lombok @Data generates getters, setters, equals, hashCode and toString from
 * these fields.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscOrderListQryAbilityServiceReqBO extends FscReqPageBaseBO {
    /**
     * Keeping this value fixed keeps the serialized form compatible, since changing it makes older
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5178917373173024451L;
    private Long fscOrderId;

    private Long supplierId;
    private String supplierName;
    private Long purchaserId;
    private Long createOperId;
    private Long createOrgId;
    private String purchaserName;
    private String orderNo;
    private String extOrderNo;
    private Long proOrgId;
    private String fscOrderNo;
    private String acceptOrderNo;

    /**
     * The time bounds are kept as raw strings, and nothing here checks their format or order.
     */
    private String createTimeBegin;
    private String createTimeEnd;
    private String billTimeBegin;
    private String billTimeEnd;

    /**
     * This list sits beside the single fscOrderId, just as orderSources and orderFlows sit beside
     * orderSource and orderFlow.
     */
    private List<Long> fscOrderIds;

    private Integer makeType;
    private Integer receiveType;
    private List<Integer> orderSources;
    private Integer orderFlow;
    private Integer buildAction;
    private Long feeBearId;
    private Integer orderSource;
    private List<Integer> orderFlows;
    private List<Integer> orderStates;
    private Long otherSupplier;
    private Long otherPurId;
//是否邮件发送标识
    private String mailFlag;
}
