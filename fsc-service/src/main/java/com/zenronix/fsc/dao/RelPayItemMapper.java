/*
 * MyBatis mapper for payment-to-item links: a single lookup, an insert, a paged list and a
 * conditional update.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.RelPayItemPO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

import org.apache.ibatis.annotations.Mapper;

/**
 * rel_pay_item
 */
@Mapper
public interface RelPayItemMapper {

    RelPayItemPO getModelBy(RelPayItemPO relPayItemPo);

    int insert(RelPayItemPO relPayItemPoInsert);

    /**
     * relPayItemPoSet carries the new values and relPayItemPoWhere the row criteria, under these
     * statement names.
     */
    int updateBy(@Param("relPayItemPoSet") RelPayItemPO relPayItemPoSet, @Param("relPayItemPoWhere") RelPayItemPO relPayItemPoWhere);

    List<RelPayItemPO> getListPage(@Param("qryRelPayItemPo") RelPayItemPO qryRelPayItemPo, @Param("page") Page<RelPayItemPO> page);
}
