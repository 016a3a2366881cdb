package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @Description: 通用-财务结算列表同步ES接口
 */
@Data
public class FscComOrderListSyncAbilityReqBO implements Serializable {

    /**
     * Serializable directly rather than a base BO, so only these fields are compared and
     * serialized.
     */
    private static final long serialVersionUID = 4270239479252771208L;

    /**
     * 支付申请id
     */
    private Long fscOrderId;

    /**
     * 支付申请id
     */
    private List<Long> fscOrderIds;

    /**
     * 单据流向
     */
    private Integer orderFlow;

    /**
     * 是否开启多线程
     */
    private Boolean isThread;

    /**
     * 线程数
     */
    private Integer threadNum;

    /**
     * Start and end of a creation-time window; Lombok getters hand back the same mutable Date
     * objects.
     */
    private Date createTimeStart;

    private Date createTimeEnd;

	//订单主键id串
	private List<Long> fscOrderIdS;

	//银行日记账id
	private Long bankCheckId;

	//入参银行日记账id列表
	private List<Long> bankCheckIdList;

	// 租户id
	private Long sysTenantId;

	// 租户名称
	private String sysTenantName;

    private Date createTime;

    private String sendService;

    private Integer erpType;

    // Explicit accessors: lombok treats getFscOrderIds and getFscOrderIdS as one name and would
    // generate only one of them.
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public List<Long> getFscOrderIdS() {
        return fscOrderIdS;
    }

    public void setFscOrderIdS(List<Long> fscOrderIdS) {
        this.fscOrderIdS = fscOrderIdS;
    }
}
