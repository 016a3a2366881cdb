/*
 * MyBatis mapper with one paged query over need-pay query info rows; the filter is bound as
 * fscNeedPayQryInfoPo and paging state as page.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscNeedPayQryInfoPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_need_pay_qry_info
 */
@Mapper
public interface FscNeedPayQryInfoMapper {

    List<FscNeedPayQryInfoPO> getListPageByBalancePage(@Param("fscNeedPayQryInfoPo") FscNeedPayQryInfoPO fscNeedPayQryInfoPo, @Param("page") Page<FscNeedPayQryInfoPO> page);
}
