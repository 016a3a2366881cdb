/*
 * Starts the whole program on a random port, then checks it twice: a query on the database through
 * its JdbcTemplate, and an HTTP post to a path no service serves.
 */
package com.zenronix.fsc;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The program starts against MariaDB, its schema is there, and it answers HTTP on its port.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FscServiceApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void startsAgainstMariaDbAndAnswersHttp() {
        // A missing table makes the query throw, so the test checks that the schema exists, not
        // what the count is.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM sys_sequence", Integer.class)).isNotNull();
        // The path has the shape of a service call but names no service, and the web layer must
        // answer it with 404.
        ResponseEntity<String> answer = rest.postForEntity("/FSC_GROUP_DEV/1.0.0/no.such.Service/none", "{}", String.class);
        assertThat(answer.getStatusCode()).isEqualTo(HttpStatus.NOT_FOUND);
    }
}
