#!/bin/bash
# Starts what the program needs on this machine, if not running:
#  - MariaDB on 127.0.0.1:3306, with the database fsc and the user fsc/fsc, loaded from db/schema.sql;
#  - Redis on 127.0.0.1:6379 with the password fsc (the program's locks use it through Redisson);
#  - OpenSearch on 127.0.0.1:9200 (FSC_ES_ADDRESS), standing in for Elasticsearch: stubs/opensearch-server,
#    built here if not yet built, run in its own JVM (log in /tmp/fsc-opensearch.log).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld 2>/dev/null || true
    (mariadbd-safe --bind-address=127.0.0.1 --port=3306 >/dev/null 2>&1 &)
    for _ in $(seq 1 60); do
        mariadb-admin ping >/dev/null 2>&1 && break
        sleep 1
    done
fi
mariadb -e "CREATE DATABASE IF NOT EXISTS fsc DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'fsc'@'localhost' IDENTIFIED BY 'fsc';
CREATE USER IF NOT EXISTS 'fsc'@'127.0.0.1' IDENTIFIED BY 'fsc';
GRANT ALL PRIVILEGES ON fsc.* TO 'fsc'@'localhost';
GRANT ALL PRIVILEGES ON fsc.* TO 'fsc'@'127.0.0.1';
FLUSH PRIVILEGES;"
mariadb fsc < fsc-service/src/main/resources/db/schema.sql

if ! redis-cli -a fsc --no-auth-warning ping >/dev/null 2>&1; then
    redis-server --bind 127.0.0.1 --port 6379 --requirepass fsc --daemonize yes --save '' >/dev/null
    for _ in $(seq 1 30); do
        redis-cli -a fsc --no-auth-warning ping >/dev/null 2>&1 && break
        sleep 1
    done
fi

ES_ADDRESS="${FSC_ES_ADDRESS:-127.0.0.1:9200}"
if ! curl -s -m 2 "http://$ES_ADDRESS" >/dev/null 2>&1; then
    if [ ! -f stubs/opensearch-server/target/opensearch-server.jar ]; then
        mvn -B -q -f stubs/opensearch-server/pom.xml package
    fi
    (cd stubs/opensearch-server && nohup java -Xms256m -Xmx512m -cp "target/opensearch-server.jar:target/lib/*" \
        com.zenronix.fsc.opensearch.OpenSearchServer "$ES_ADDRESS" >/tmp/fsc-opensearch.log 2>&1 &)
    for _ in $(seq 1 90); do
        curl -s -m 2 "http://$ES_ADDRESS" >/dev/null 2>&1 && break
        sleep 1
    done
    curl -s -m 2 "http://$ES_ADDRESS" >/dev/null
fi
