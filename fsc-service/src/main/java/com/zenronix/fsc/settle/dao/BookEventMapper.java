/*
 * MyBatis mapper returning the book event rows for a business type.
 */
package com.zenronix.fsc.settle.dao;

import com.zenronix.fsc.settle.dao.po.BookEvent;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis mapper.
 */
@Mapper
public interface BookEventMapper {

    List<BookEvent> selectByBusinessType(String businessType);
}
