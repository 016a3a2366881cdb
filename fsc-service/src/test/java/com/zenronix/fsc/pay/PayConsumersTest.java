/*
 * Checks the contract payment-record sync consumer against rows the test writes through
 * JdbcTemplate. Each test seeds a pay bill, the should-pay it pays, the pay item linking the two,
 * and an external payment record whose order code matches the should-pay's order number. It then
 * hands the consumer a message naming only the record id. The first test reads the pay bill's ids
 * back off the record, and the second reads the record's payer onto the pay bill. Row ids are
 * offsets from one clock-based base, so repeated runs normally write new ids.
 */
package com.zenronix.fsc.pay;

import static org.assertj.core.api.Assertions.assertThat;

import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.zenronix.fsc.pay.consumer.FscPaymentRecordSyncServiceConsumer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Pay MQ consumers take the message their producer sends: a contract payment record sent back is joined to the pay
 * bill that pays its order.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PayConsumersTest {

    @Autowired
    private JdbcTemplate jdbc;

    @Autowired
    private FscPaymentRecordSyncServiceConsumer paymentRecordConsumer;

    @Test
    void paymentRecordIsJoinedToThePayBillOfItsOrder() {
        // The remainder keeps the base to at most twelve digits. From it, id+1 is the should-pay,
        // id+2 the pay item, id+3 the payment record, and id+9 the order id carried on the
        // should-pay.
        long id = System.nanoTime() % 1_000_000_000_000L;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, total_charge, create_time) VALUES (?, ?, 1, 300, NOW())", id, "FK" + id);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, order_no, order_id, should_pay_amount, object_type, object_id) VALUES (?, ?, ?, 300, 2, ?)",
                id + 1, "SO" + id, id + 9, id);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 300)", id + 2, id, id + 1);
        // The record's order_code equals the should-pay's order_no ("SO"+id). That string is the
        // only link from the record to the should-pay, and through the pay item to the pay bill.
        jdbc.update("INSERT INTO fsc_ext_payment_record (id, payment_no, order_code, pay_amt, pay_name, pay_date) VALUES (?, ?, ?, 300, '付款人', NOW())",
                id + 3, "P" + id, "SO" + id);

        // The message body carries just the record id, so the consumer has to look up everything
        // else from the rows above.
        paymentRecordConsumer.onMessage(new ProxyMessage("T", "*", "{\"recordId\":" + (id + 3) + "}"));

        // uoc_order_id comes back as text of the should-pay's order_id (id+9 as a string), while
        // fsc_order_id keeps its numeric type.
        assertThat(jdbc.queryForMap("SELECT fsc_order_id, fsc_order_no, uoc_order_id FROM fsc_ext_payment_record WHERE id = ?", id + 3))
                .containsEntry("fsc_order_id", id).containsEntry("fsc_order_no", "FK" + id).containsEntry("uoc_order_id", String.valueOf(id + 9));
    }

    @Test
    void theRecordsPayerIsKeptAsThePayBillsPayerAndItsCreatorStays() {
        long id = System.nanoTime() % 1_000_000_000_000L;
        jdbc.update("INSERT INTO fsc_order (fsc_order_id, order_no, order_flow, order_state, create_oper_name, total_charge, create_time)"
                + " VALUES (?, ?, 1, 1007, '制单人', 300, NOW())", id, "FK" + id);
        jdbc.update("INSERT INTO fsc_should_pay (should_pay_id, order_no, order_id, should_pay_amount, object_type, object_id) VALUES (?, ?, ?, 300, 2, ?)",
                id + 1, "SO" + id, id + 9, id);
        jdbc.update("INSERT INTO fsc_order_pay_item (order_pay_item_id, fsc_order_id, should_pay_id, pay_amount) VALUES (?, ?, ?, 300)", id + 2, id, id + 1);
        jdbc.update("INSERT INTO fsc_ext_payment_record (id, payment_no, order_code, pay_amt, pay_name, pay_date) VALUES (?, ?, ?, 300, '付款人', NOW())",
                id + 3, "P" + id, "SO" + id);

        paymentRecordConsumer.onMessage(new ProxyMessage("T", "*", "{\"recordId\":" + (id + 3) + "}"));

        // The pay bill's creator name ('制单人') must stay as seeded, while pay_oper_name takes the
        // record's pay_name ('付款人').
        assertThat(jdbc.queryForMap("SELECT create_oper_name, pay_oper_name FROM fsc_order WHERE fsc_order_id = ?", id))
                .containsEntry("create_oper_name", "制单人").containsEntry("pay_oper_name", "付款人");
    }
}
