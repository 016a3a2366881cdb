/*
 * Payment invoice headers grouped under a notification number. The mapper covers batch and single
 * inserts, lookups by notification, invoice or apply number, status and mail-status updates,
 * counts and deletes. Single invoices are addressed by code, number and date, the same three
 * parameters that address detail lines in PayInvoiceDetailMapper.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import java.util.Map;

import com.zenronix.fsc.settle.busi.api.bo.PayInvoiceInfoBO;
import com.zenronix.fsc.settle.dao.po.EntryInvoicePO;
import com.zenronix.fsc.settle.dao.po.PayInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.PayInvoiceDetailVO;
import com.zenronix.fsc.settle.dao.vo.PayInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.vo.Statis;
import java.util.Date;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface PayInvoiceInfoMapper {

    int batchInsert(List<PayInvoiceInfo> list);

    List<PayInvoiceInfo> selectByNotifyNo(@Param("notificationNo") String notificationNo);

    List<PayInvoiceInfo> selectByNotifyNo(@Param("notificationNo") String notificationNo, Page<PayInvoiceInfo> page);

    Statis invoiceStatis(String notificationNo);

    List<PayInvoiceDetailVO> selectJoinDetail(PayInvoiceInfo invoice);

    int updateInvoiceStatus(PayInvoiceInfo updInvoice);

    List<PayInvoiceInfo> selectByInvoiceNo(String invoiceNo);

    List<PayInvoiceInfoBO> selectByNo(String notificationNo);

    /**
     * The notification numbers arrive as one unannotated List, which MyBatis exposes to the SQL as
     * list; deleteByNotificationNos takes the same list.
     */
    int selectCountByNotifyNos(List<String> notificationNos);

    int deleteByNotificationNos(List<String> notificationNos);

    int selectCount(PayInvoiceInfoVO payInvoiceInfoVO);

    /**
     * Single-row lookup by the three-part key bound under the Ls-suffixed names; null when no
     * invoice matches.
     */
    PayInvoiceInfo selectByPrimaryKey(@Param("invoiceCodeLs") String invoiceCodeLs, @Param("invoiceNoLs") String invoiceNoLs, @Param("invoiceDateLs") Date invoiceDateLs);

    List<EntryInvoicePO> selectByApplyNo(String applyNo);

    int deleteByNotificationNo(@Param("notificationNo") String notificationNo, @Param("null1") Object null1);

    int insert(PayInvoiceInfo invoiceInfo);

    int updateMailStatus(PayInvoiceInfo updateInvoice);

    List<PayInvoiceInfo> getListPageByNotifNo(@Param("notificationNo") String notificationNo, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    /**
     * Deletes one invoice by code, number and date, and returns 0 when no row had that key.
     */
    int deleteByPrimaryKey(@Param("invoiceCode") String invoiceCode, @Param("invoiceNo") String invoiceNo, @Param("invoiceDate") Date invoiceDate);

    List<EntryInvoicePO> selectListByApplyNo(@Param("applyNo") String applyNo, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<EntryInvoicePO> getListByNotificationNo(@Param("notificationNo") String notificationNo, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);
}
