/*
 * MyBatis mapper for auto-settlement configuration rows: delete, list, insert, single lookup and a
 * paged list. The paged query names its filter fscAutoSettleConfPO and its paging object page, so
 * its statement reads filter fields through that prefix.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscAutoSettleConfPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAutoSettleConfMapper {

    int deleteBy(FscAutoSettleConfPO fscAutoSettleConfPO);

    List<FscAutoSettleConfPO> getList(FscAutoSettleConfPO fscAutoSettleConfPO);

    int insert(FscAutoSettleConfPO fscAutoSettleConfPO);

    FscAutoSettleConfPO getModelBy(FscAutoSettleConfPO fscAutoSettleConfPO);

    List<FscAutoSettleConfPO> getListPage(@Param("fscAutoSettleConfPO") FscAutoSettleConfPO fscAutoSettleConfPO, @Param("page") Page<FscAutoSettleConfPO> page);
}
