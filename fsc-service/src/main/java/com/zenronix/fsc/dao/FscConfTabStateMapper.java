/*
 * Lists tab-state configuration rows whose columns match the properties set on the given PO.
 */
package com.zenronix.fsc.dao;

import com.zenronix.fsc.po.ConfTabStatePO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscConfTabStateMapper {

    List<ConfTabStatePO> getList(ConfTabStatePO confTabStatePO);
}
