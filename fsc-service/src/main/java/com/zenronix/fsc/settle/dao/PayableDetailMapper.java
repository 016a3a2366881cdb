/*
 * Payable detail records keyed by payable number: a lookup, updates by payable number and of
 * amounts, filtered and paged lists, an insert, and a list for a pay number.
 */
package com.zenronix.fsc.settle.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayableDetailReqBO;
import com.zenronix.fsc.settle.dao.po.PayableDetailPO;
import com.zenronix.fsc.settle.dao.vo.PayableDetailVO;
import java.util.List;
import java.util.Map;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface PayableDetailMapper {

    PayableDetailPO getModelById(String payableNo);

    int updateByPayableNo(PayableDetailPO payableDetailPO);

    List<PayableDetailPO> selectList(PayableDetailVO payableDetailVO);

    /**
     * updateAmount and updateByPayableNo both take a PayableDetailPO and return affected rows, so
     * zero means nothing matched.
     */
    int updateAmount(PayableDetailPO forUpdate);

    List<PayableDetailPO> getList(PayableDetailPO param);

    int insert(PayableDetailPO po);

    /**
     * The request filter, Page and orderBy are bound as reqBO, page and orderBy.
     */
    List<PayableDetailPO> getListPageByTerms(@Param("reqBO") QueryPayableDetailReqBO reqBO, @Param("page") Page<Map<String,Object>> page, @Param("orderBy") String orderBy);

    List<PayableDetailPO> selectListJoinApplyPayInfo(String payno);
}
