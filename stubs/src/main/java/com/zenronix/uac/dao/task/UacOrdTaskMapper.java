/*
 * Stand-in for UacOrdTaskMapper of the platform's approval centre (uac) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uac.dao.task;

import com.zenronix.uac.po.task.OrdTaskPO;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface UacOrdTaskMapper {

    OrdTaskPO getModelBy(OrdTaskPO ordTaskPO);

    int updateById(OrdTaskPO ordTaskPO);
}
