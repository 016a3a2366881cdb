package com.zenronix.fsc.dao;

import com.zenronix.fsc.dao.po.DaoPO;

import org.springframework.stereotype.Repository;

/**
 * 类说明： 数据库操作接口
 */
@Repository
public interface DaoMapper {

    /**
     * 查询
     */
    DaoPO select(DaoPO po);
}
