/*
 * String keys naming dictionary groups (order source, account status, service type, work-order
 * type and status, business type, reconciliation and sale order status) plus one interface service
 * code, shared as plain constants.
 */
package com.zenronix.fsc.settle.constant;

public class FscConstants {

    /**
     * Same text that OrderSource uses as its group name.
     */
    public static final String ORDER_SOURCE = "ORDER_SOURCE";//订单来源
    public static final String ACCT_STATUS = "ACCT_STATUS"; //账户状态
    public static final String SERVICE_TYPE = "SERVICE_TYPE"; //销售端服务管理表  类型（普通-01，外部-02）
    public static final String WF_BILL_TYPE = "WF_BILL_TYPE"; //单据类型 工单类型（0校验中的账户流水，1结算工单账户，2调账工单，3退款工单，4修改分账比例工单）
    public static final String D_WORKFLOW_DATA_STATUS = "D_WORKFLOW_DATA_STATUS"; //工单状态（0处理中，1处理完成，2异常工单）
    public static final String D_WORKFLOW_DATA_FINANCIAL_STATUS = "D_WORKFLOW_DATA_FINANCIAL_STATUS"; //工单财务状态
    public static final String BUSINESS_TYPE = "BUSINESS_TYPE"; //业务口编码
    public static final String RECONCIL_STATUS = "RECONCIL_STATUS"; //对账状态
    /**
     * Unlike the others, the value differs from the constant name, so match on the value string.
     */
    public static final String SALE_ORDER_STATUS = "D_SALE_ORDER_INFO_ORDER_STATUS"; //销售订单状态

    /**大宗传输接口服务Getinvoice*/
    public static final String DZCS_KPTZ_GETINVOICE = "DZCS_KPTZ_GETINVOICE";
}
