/*
 * Carries the inputs for creating a settlement order as a plain request bean. Lombok's @Data
 * generates getters, setters, toString, equals and hashCode. Because callSuper is true, equality
 * and hashing also include the state inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderReceiveBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.bo.BkFscOrderInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderCreateBusiServiceReqBO extends FscReqBaseBO {

    /**
     * Java serialization rejects a stream whose UID differs from this value, so changing it breaks
     * reading instances serialized earlier.
     */
    private static final long serialVersionUID = -5000848377381901103L;

    private Integer makeType;
    private Integer receiveType;
    private String orderSource;
    private Integer orderType;
    private Long supplierId;
    private String supplierName;
    private Long purchaserId;
    private String purchaserName;
    private Long proOrgId;
    private String proOrgName;
    private BigDecimal totalCharge;
    private Integer ruleType;
    private Integer maxOrderCount;
    private BigDecimal maxCharge;
    private Integer buildAction;
    private Long feeBearId;
    private String feeBearName;
    private String eftFlag;
    private String stage;
    /**
     * Has no initializer, so it stays null unless set; readers must handle null as well as an
     * empty list.
     */
    private List<BkFscSplitOrderBO> splitOrderList;
    /**
     * Lookup by a Long key; get returns null for an absent key or when the map itself was never
     * set.
     */
    private Map<Long, BkFscItemInvoiceBO> fscOrdItemInfoMap;
    private Map<Long, BkFscOrderInfoBO> fscOrdInfoMap;
    private String settleFromFlag;
    private Integer purOrProFlag;
    private String purchaserType;
    private Integer orderFlow;
    private String dealDesc;
    private String busiCode;
    private String busiName;
    private List<String> orderNos;
    /**
     * Values are typed as Object, so readers must cast them to the type they expect.
     */
    private Map<String, Object> paramMap;
    private Long payeeId;
    private String payeeName;
    private Long payerId;
    private String payerName;
    private Integer billDay;
    private Date repaymentTime;
    private BkFscOrderReceiveBO receiveInfo;
    private String purchasePath;
    private String proPath;
    private String supplierPath;
    private BkFscOrderInvoiceBO bkFscOrderInvoiceBO;
    private String categoryCode;
    /**
     * Initialised to false, so a new request reads false rather than null. The setter can still
     * store null.
     */
    private Boolean isApproval = false;
    private String supplierType;

}
