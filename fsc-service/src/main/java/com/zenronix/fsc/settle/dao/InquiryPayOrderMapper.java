/*
 * MyBatis mapper for inquiry pay orders: key and list lookups, paged queries, counts, inserts and
 * several state or field updates.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrder;
import com.zenronix.fsc.settle.dao.po.InquiryPayOrderExt;
import com.zenronix.fsc.settle.dao.vo.PayInvoiceVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface InquiryPayOrderMapper {

    InquiryPayOrder selectByPrimaryKey(InquiryPayOrderExt payOrderInfoExt);

    List<InquiryPayOrder> selectByPayOrderNos(List<String> payOrderNos);

    int updateForBill(PayInvoiceVO payInvoiceVO);

    /**
     * The filter object is bound as payOrderInfoExt and paging as page; the other methods take a
     * single unnamed argument.
     */
    List<InquiryPayOrder> getListByPage(@Param("payOrderInfoExt") InquiryPayOrderExt payOrderInfoExt, @Param("page") Page<Map<String,Object>> page);

    int updateState(InquiryPayOrderExt payOrderInfoExt);

    int getCount(InquiryPayOrderExt payOrderInfoExt);

    List<InquiryPayOrder> getList(InquiryPayOrderExt record);

    int updateByPrimaryKeySelective(InquiryPayOrderExt inquiryPayOrderExt);

    int insert(InquiryPayOrder payOrderInfo);

    int updateStateByPayOrderNo(InquiryPayOrderExt updateInquiry);

    List<InquiryPayOrder> getInquiryOrderByPaymentStatusList(InquiryPayOrderExt inquiryPayOrderExt);
}
