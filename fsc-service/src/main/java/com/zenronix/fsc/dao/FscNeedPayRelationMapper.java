/*
 * MyBatis mapper with one paged query over need-pay relation rows; filters are bound as qryBo and
 * paging state as page.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscNeedPayRelationPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * fsc_need_pay_relation
 */
@Mapper
public interface FscNeedPayRelationMapper {

    List<FscNeedPayRelationPO> getListPage(@Param("qryBo") FscNeedPayRelationPO qryBo, @Param("page") Page<FscNeedPayRelationPO> page);
}
