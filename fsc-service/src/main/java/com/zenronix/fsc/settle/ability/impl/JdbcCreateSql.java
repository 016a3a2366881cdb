/*
 * Seeds a MySQL database with batches of linked test rows: purchase orders, their line items, sale
 * orders and sale line items. The main method runs four insert routines in a fixed order. Each
 * routine opens its own connection through getConn, binds generated ids into one fixed INSERT
 * template inside a loop, sends all rows as one JDBC batch and commits once. Ids come from the
 * loop counter, so a purchase id such as 301506 reappears in its item row and, shifted by 100, in
 * the matching sale order.
 */
package com.zenronix.fsc.settle.ability.impl;

import com.mysql.jdbc.Connection;
import com.mysql.jdbc.PreparedStatement;

import java.sql.DriverManager;
import java.sql.SQLException;

public class JdbcCreateSql {
    /**
     * The order matters for the data: sale rows store PURCHASE_ORDER_ID as their own id minus 100,
     * and those are the ids the purchase steps write first. A failing step only prints its error,
     * so the later steps still run.
     */
    public static void main(String[] args) {
        System.out.println("start insert pur");
        insertPur();
        System.out.println("end insert pur and start insert puritem");
        insertPurItem();
        System.out.println("end insert puritem and start insert sale");
        insertSale();
        System.out.println("end insert sale and start insert saleitem");
        insertSaleItem();
        System.out.println("end insert saleitem");
    }

    /**
     * Returns null, after printing the stack trace, when the driver class is missing or the
     * connection fails, so every caller checks for null before use.
     */
    private static Connection getConn() {
        String driver = "com.mysql.jdbc.Driver";
        String url = "jdbc:mysql://203.0.113.10:3301/fsc_before";
        String username = "FSC";
        String password = "<DB_PASSWORD>";
        Connection conn = null;
        try {
            Class.forName(driver); //classLoader,加载对应驱动
            conn = (Connection) DriverManager.getConnection(url, username, password);
        } catch (ClassNotFoundException | SQLException e) {
            e.printStackTrace();
        }
        return conn;
    }

    /**
     * Writes 94 purchase orders, ids 301506 through 301599 inclusive; every column except the four
     * placeholders takes the same literal value in each row.
     */
    private static void insertPur() {
        Connection conn = getConn();
        if (null == conn) {
            System.out.println("connection is null");
            return;
        }
        String sql = "INSERT INTO d_pay_purchase_order_info (PARENT_ORDER_ID, ORDER_ID, INSPECTION_ID, RECV_DATE, ORDER_DATE, ORDER_AMT, SUPPLIER_NO, SUPPLIER_NAME, PURCHASE_NO, PURCHASE_NAME, PURCHASE_PROJECT_ID, OPER_UNIT_NO, BRANCH_COMPANY, PROFESSIONAL_DEPART_ID, SERVICE_DEPART_ID, OPER_UNIT_NAME, PURCHASER_ID, PURCHASER_NAME, ORDER_TYPE, PURCHASE_SALE_TYPE, ORDER_STATUS, ORDER_STATUS_2, RECONCILIATION_STATUS, NOTIFICATION_NO, SOURCE, EXT_ORDER_ID, PURCHASE_ORDER_CODE, PURCHASE_ORDER_NAME, PLA_AGREEMENT_CODE, REMARK) VALUES (null, ?, ?, '2019-04-24 16:50:03', '2019-04-24 16:50:06', 181.60, 1, '甲方示例供货单位', 313446083798294528, '测试业务单元', 313446083798294528, 305775845729763328, null, null, null, '测试业务单元', 305775845729763328, '测试业务单元', 1, '0', '00', null, 1, null, '2', ?, ?, '测试采购单名称', '11111111', '')";
        PreparedStatement pstmt = null;
        try {
            // Turning autocommit off makes the batch one transaction that the single commit below
            // applies; if executeBatch throws, the commit is skipped.
            conn.setAutoCommit(false);
            pstmt = (PreparedStatement)conn.prepareStatement(sql);
            // For i = 301506 the row gets ORDER_ID 301506, INSPECTION_ID 301506301506,
            // EXT_ORDER_ID "9301506" and PURCHASE_ORDER_CODE "301506".
            for (int i = 301506; i <= 301599; i++) {
                String str = String.valueOf(i);
                pstmt.setLong(1, i);
                // Repeating the six-digit string gives a twelve-digit number, well inside the long
                // range.
                pstmt.setLong(2, Long.parseLong(str + str));
                pstmt.setString(3, "9" + str);
                pstmt.setString(4, str);
                pstmt.addBatch();
                System.out.print(".");
            }
            // All queued rows go to the server in this one call rather than one round trip per
            // row.
            pstmt.executeBatch();
            conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // The connection is known to be non-null here because of the early return, but the
            // statement is still null if prepareStatement threw.
            try {
                if (null != pstmt) {
                    pstmt.clearBatch();
                    pstmt.close();
                }
                conn.close();
            } catch (SQLException throwables) {
                throwables.printStackTrace();
            }
        }
    }

    /**
     * Writes one line item per purchase order over the same id range, binding ORDER_ID and
     * INSPECTION_ID exactly as insertPur does so each item matches its order row; the third
     * placeholder is PURCHASE_ORDER_CODE.
     */
    private static void insertPurItem() {
        Connection conn = getConn();
        if (null == conn) {
            System.out.println("connection is null");
            return;
        }
        String sql = "INSERT INTO fsc_before.d_pay_item_info (SEQ, ORDER_ID, INSPECTION_ID, ITEM_NO, SKU_ID, ITEM_NAME, NOTIFICATION_NO, SPEC, MODEL, FIGURE_NO, PURCHASE_UNIT_PRICE, PURCHASE_UNIT_PRICE_SALE, SALE_UNIT_PRICE, UNIT_ID, UNIT_NAME, UNIT_NAME_SALE, QUANTITY, QUANTITY_SALE, TAX_RATE, TAX_AMT, UNTAX_AMT, AMOUNT, INVOICE_NO, INVOICE_CODE, ITEM_STATUS, PURCHASE_ORDER_CODE, SETTLE_RATE) VALUES (null , ?, ?, 316217839048073217, 19455, '3Q7021 无 防静电点塑手套,均码 C21012 包装内件数：10副/包 销售单位：包『固安捷』', '', null, null, null, 18.16, null, 18.00, null, '个', null, 10.000000, null, 0.13, 23.62, 157.98, 181.60, '', '', '00', ?, null)";
        PreparedStatement pstmt = null;
        try {
            conn.setAutoCommit(false);
            pstmt = (PreparedStatement)conn.prepareStatement(sql);
            for (int i = 301506; i <= 301599; i++) {
                String str = String.valueOf(i);
                pstmt.setLong(1, i);
                pstmt.setLong(2, Long.parseLong(str + str));
                pstmt.setString(3, str);// purchaseOrdercode
                pstmt.addBatch();
                System.out.print(".");
            }
            pstmt.executeBatch();
            conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != pstmt) {
                    pstmt.clearBatch();
                    pstmt.close();
                }
                conn.close();
            } catch (SQLException throwables) {
                throwables.printStackTrace();
            }
        }
    }

    /**
     * Writes 94 sale orders with ids 301606 through 301699, each tied to the purchase order whose
     * id is 100 lower.
     */
    private static void insertSale() {
        Connection conn = getConn();
        if (null == conn) {
            System.out.println("connection is null");
            return;
        }
        String sql = "INSERT INTO fsc_before.d_sale_order_info (PARENT_ORDER_ID, ORDER_ID, INSPECTION_ID, PURCHASE_ORDER_ID, RECV_DATE, ORDER_DATE, ORDER_AMT, SUPPLIER_NO, SUPPLIER_NAME, PURCHASE_NO, PURCHASE_NAME, PURCHASE_PROJECT_ID, OPER_UNIT_NO, BRANCH_COMPANY, OPER_UNIT_NAME, PLAN_USER_ID, PURCHASER_ID, PURCHASER_NAME, ORDER_STATUS, APPLY_NO, SOURCE, SALE_ORDER_CODE, SALE_ORDER_NAME, SALE_CONTRACT_CODE, REMARK, PROFESSIONAL_DEPART_ID, SERVICE_DEPART_ID) VALUES (null, ?, ?, ?, '2019-04-19 10:26:44', '2019-04-18 11:37:54', 181.60, 1, '甲方示例供货单位', 305775845729763328, '测试业务单元', 313446083798294528, 305775845729763328, null, '测试业务单元', null, 305775845729763328, null, '00', null, '2', ?, '测试订单名称', null, null, null, null)";
        PreparedStatement pstmt = null;
        try {
            conn.setAutoCommit(false);
            pstmt = (PreparedStatement)conn.prepareStatement(sql);
            for (int i = 301606; i <= 301699; i++) {
                String str = String.valueOf(i);
                // For i = 301606, strIns is "301506", so INSPECTION_ID becomes 301506301506 and
                // PURCHASE_ORDER_ID 301506, the same values purchase order 301506 holds.
                String strIns = String.valueOf(i - 100);
                pstmt.setLong(1, i);
                pstmt.setLong(2, Long.parseLong(strIns + strIns));
                pstmt.setLong(3, i - 100);
                pstmt.setString(4, str);// saleOrderCode
                pstmt.addBatch();
                System.out.print(".");
            }
            pstmt.executeBatch();
            conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != pstmt) {
                    pstmt.clearBatch();
                    pstmt.close();
                }
                conn.close();
            } catch (SQLException throwables) {
                throwables.printStackTrace();
            }
        }
    }

    /**
     * Writes one sale line item per sale order id from 301606 to 301699, with PURCHASE_ORDER_ID
     * again set to the id minus 100.
     */
    private static void insertSaleItem() {
        Connection conn = getConn();
        if (null == conn) {
            System.out.println("connection is null");
            return;
        }
        String sql = "INSERT INTO fsc_before.d_sale_item_info (SEQ, ORDER_ID, INSPECTION_ID, PURCHASE_ORDER_ID, ITEM_NO, SKU_ID, EXT_SKU_ID, SKU_NAME, SPEC, MODEL, FIGURE_NO, SALE_UNIT_PRICE, SALE_UNIT_PRICE_SALE, QUANTITY, QUANTITY_SALE, QUANTITY_APPLIED, UNIT_ID, UNIT_NAME, UNIT_NAME_SALE, TAX_RATE, TAX_AMT, UNTAX_AMT, AMOUNT, AMOUNT_APPLIED, APPLY_NO, ITEM_STATUS, PURCHASE_ITEM_NO, SALE_ORDER_CODE, REFUND_LOCK, TAX_CAT_CODE, SETTLE_RATE, REMARK) VALUES (null , ?, ?, ?, 316217839048073217, 79455, null, '3Q7021 无 防静电点塑手套,均码 C21012 包装内件数：10副/包 销售单位：包『固安捷』', null, null, null, 18.00, null, 10.000000, null, 10.000000, null, '个', null, 0.13, null, null, 181.60, 181.60, null, '00', 316217839048073216, null, 0, null, null, null)";
        PreparedStatement pstmt = null;
        try {
            conn.setAutoCommit(false);
            pstmt = (PreparedStatement)conn.prepareStatement(sql);
            for (int i = 301606; i <= 301699; i++) {
                String str = String.valueOf(i);
                pstmt.setLong(1, i);
                // Here INSPECTION_ID is built from the sale id itself, so i = 301606 gives
                // 301606301606.
                pstmt.setLong(2, Long.parseLong(str + str));
                pstmt.setLong(3, i - 100);// purchase_order_id
                pstmt.addBatch();
                System.out.print(".");
            }
            pstmt.executeBatch();
            conn.commit();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            try {
                // clearBatch and close release the statement before the connection is closed; a
                // failure while closing is only printed.
                if (null != pstmt) {
                    pstmt.clearBatch();
                    pstmt.close();
                }
                conn.close();
            } catch (SQLException throwables) {
                throwables.printStackTrace();
            }
        }
    }
}
