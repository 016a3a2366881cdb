package com.zenronix.fsc.constants;

/**
 * Serial-number rules of refund orders. The key is receive type, business model (1 trade, 2
 * matching) and order source, as FscBillInvoiceSerial keys the settlement orders; the description
 * is the encoded rule code asked of the serial service.
 */
public enum FscBillRefundInvoiceSerial {
    TRADE_MODEL_PURCHASE_REFUND_NO_1("111", "REFUND_TRADE_MODEL_PURCHASE_ORDER_NO_1"),
    TRADE_MODEL_PURCHASE_REFUND_NO_2("112", "REFUND_TRADE_MODEL_PURCHASE_ORDER_NO_2"),
    TRADE_MODEL_PURCHASE_REFUND_NO_3("113", "REFUND_TRADE_MODEL_PURCHASE_ORDER_NO_3"),
    MATCH_MODEL_PURCHASE_REFUND_NO_1("121", "REFUND_MATCH_MODEL_PURCHASE_ORDER_NO_1"),
    MATCH_MODEL_PURCHASE_REFUND_NO_2("122", "REFUND_MATCH_MODEL_PURCHASE_ORDER_NO_2"),
    MATCH_MODEL_PURCHASE_REFUND_NO_3("123", "REFUND_MATCH_MODEL_PURCHASE_ORDER_NO_3"),
    TRADE_MODEL_OPERATION_REFUND_NO_1("211", "REFUND_TRADE_MODEL_OPERATION_ORDER_NO_1"),
    TRADE_MODEL_OPERATION_REFUND_NO_2("212", "REFUND_TRADE_MODEL_OPERATION_ORDER_NO_2"),
    TRADE_MODEL_OPERATION_REFUND_NO_3("213", "REFUND_TRADE_MODEL_OPERATION_ORDER_NO_3"),
    TRADE_MODEL_SUPPLIER_REFUND_NO_1("311", "REFUND_TRADE_MODEL_SUPPLIER_ORDER_NO_1"),
    TRADE_MODEL_SUPPLIER_REFUND_NO_2("312", "REFUND_TRADE_MODEL_SUPPLIER_ORDER_NO_2"),
    TRADE_MODEL_SUPPLIER_REFUND_NO_3("313", "REFUND_TRADE_MODEL_SUPPLIER_ORDER_NO_3"),
    MATCH_MODEL_SUPPLIER_REFUND_NO_1("321", "REFUND_MATCH_MODEL_SUPPLIER_ORDER_NO_1"),
    MATCH_MODEL_SUPPLIER_REFUND_NO_2("322", "REFUND_MATCH_MODEL_SUPPLIER_ORDER_NO_2"),
    MATCH_MODEL_SUPPLIER_REFUND_NO_3("323", "REFUND_MATCH_MODEL_SUPPLIER_ORDER_NO_3"),
    /** Special refunds are keyed by their order type alone. */
    SPECIAL_REFUND_1("1", "SPECIAL_REFUND_ORDER_NO_1"),
    SPECIAL_REFUND_2("2", "SPECIAL_REFUND_ORDER_NO_2"),
    SPECIAL_REFUND_3("3", "SPECIAL_REFUND_ORDER_NO_3"),
    SPECIAL_REFUND_4("4", "SPECIAL_REFUND_ORDER_NO_4");

    private final String code;
    private final String desc;

    FscBillRefundInvoiceSerial(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The rule of the key; null for an unknown or null key.
     */
    public static FscBillRefundInvoiceSerial getInstance(String code) {
        for (FscBillRefundInvoiceSerial o : values()) {
            if (o.code.equals(code)) {
                return o;
            }
        }
        return null;
    }
}
