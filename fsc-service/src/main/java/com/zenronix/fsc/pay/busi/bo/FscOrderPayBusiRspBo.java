/*
 * Response object for paying an order, extending the shared response base. It returns the payment
 * url and raw reply data, the settlement order id, and the payee and payer ids. It also says
 * whether to start an audit flow, along with the audit and to-do payloads to use when it does.
 * Accessors are written by hand, and Lombok adds equals and hashCode over these fields and the
 * base class fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscTodoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * description 订单支付 返回参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderPayBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 7397991148724604293L;

    /**
     * 支付链接
     */
    private String url;

    /**
     * 接口返回数据
     */
    private String busiRspData;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 创建付款/退款单时使用
     */
    private Long payeeId;
    /**
     * Payer id, the counterpart to payeeId; both are plain Long values and may be null.
     */
    private Long payerId;

    /**
     * 是否需要启动流程
     */
    private Boolean isStartAuditFlow=false;
    /**
     * 启动流程
     */
    private FscAuditBaseBo fscAuditBaseBo;
    /**
     * 生成待办参数
     */
    private FscTodoBO fscTodoBO;

    public String getUrl() {
        return url;
    }

    public String getBusiRspData() {
        return busiRspData;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public Long getPayerId() {
        return payerId;
    }

    /**
     * Starts as false, but the setter accepts null, so a caller testing this flag should not unbox
     * it without a null check.
     */
    public Boolean getIsStartAuditFlow() {
        return isStartAuditFlow;
    }

    public FscAuditBaseBo getFscAuditBaseBo() {
        return fscAuditBaseBo;
    }

    public FscTodoBO getFscTodoBO() {
        return fscTodoBO;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBusiRspData(String busiRspData) {
        this.busiRspData = busiRspData;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    public void setIsStartAuditFlow(Boolean isStartAuditFlow) {
        this.isStartAuditFlow = isStartAuditFlow;
    }

    public void setFscAuditBaseBo(FscAuditBaseBo fscAuditBaseBo) {
        this.fscAuditBaseBo = fscAuditBaseBo;
    }

    public void setFscTodoBO(FscTodoBO fscTodoBO) {
        this.fscTodoBO = fscTodoBO;
    }

    @Override
    public String toString() {
        // Names each of the eight fields through its getter; base class fields are not printed.
        return "FscOrderPayBusiRspBo(url=" + this.getUrl() + ", busiRspData=" + this.getBusiRspData() + ", fscOrderId=" + this.getFscOrderId() + ", payeeId=" + this.getPayeeId() + ", payerId=" + this.getPayerId() + ", isStartAuditFlow=" + this.getIsStartAuditFlow() + ", fscAuditBaseBo=" + this.getFscAuditBaseBo() + ", fscTodoBO=" + this.getFscTodoBO() + ")";
    }
}
