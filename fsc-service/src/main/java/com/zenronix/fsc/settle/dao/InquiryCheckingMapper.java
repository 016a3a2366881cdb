/*
 * MyBatis mapper for payment checking results: paged and counted queries, adding and updating a
 * result, and listing results for one pay order number.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.dao.po.PayCheckingRst;
import com.zenronix.fsc.settle.dao.vo.PayAddCheckingRstVO;
import com.zenronix.fsc.settle.dao.vo.PayCheckingRstVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface InquiryCheckingMapper {

    /**
     * The statement reads the filter as record and the paging argument as page.
     */
    List<PayCheckingRst> queryListPage(@Param("record") PayCheckingRstVO record, @Param("page") Page<Map<String,Object>> page);

    int queryCountByConditions(PayCheckingRstVO payCheckingRstVO);

    int addResult(PayAddCheckingRstVO checkingRst);

    int updateResult(PayAddCheckingRstVO checkingRst);

    List<PayCheckingRst> queryCheckingInfoList(String payOrderNo);
}
