/*
 * MyBatis mapper for temporary order item rows. It provides a batch insert, deletes by example or
 * by an id list bound as ids, and list and paged queries. It also has a refund list query and a
 * batch update whose list is bound as updateOrderItemList.
 */
package com.zenronix.fsc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.po.FscOrderItemTempPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>订单与不同角色的关联关系sku明细价格相关信息，订单核心计费对象结构item Mapper 接口</p>
 */
@Mapper
@Repository
public interface FscOrderItemTempMapper {

    int insertBatch(List<FscOrderItemTempPO> updateList);

    int deleteBy(FscOrderItemTempPO po);

    int deleteByIds(@Param("ids") List<Long> ids);

    List<FscOrderItemTempPO> getList(FscOrderItemTempPO po);

    int updateBatch(@Param("updateOrderItemList") List<FscOrderItemTempPO> updateOrderItemTempList);

    List<FscOrderItemTempPO> getOrderItemTempListPage(FscOrderItemTempPO po, Page<FscOrderItemTempPO> page);

    List<FscOrderItemTempPO> getRefundList(FscOrderItemTempPO po);
}
