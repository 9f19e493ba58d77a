#!/usr/bin/env bash
# Installs MariaDB from Debian's packages when it is missing, starts it when it is not running and
# creates the user that the settings default to (sofia / sofia) with rights on all databases.
# Running it again changes nothing.
set -euo pipefail

if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq mariadb-server >/dev/null
fi

if ! mariadb-admin ping --silent >/dev/null 2>&1; then
  mkdir -p /run/mysqld
  chown mysql:mysql /run/mysqld
  nohup mysqld_safe >/dev/null 2>&1 &
  for _ in $(seq 1 60); do
    mariadb-admin ping --silent >/dev/null 2>&1 && break
    sleep 1
  done
  mariadb-admin ping --silent >/dev/null
fi

for host in localhost 127.0.0.1; do
  mariadb -e "CREATE USER IF NOT EXISTS 'sofia'@'$host' IDENTIFIED BY 'sofia';
              GRANT ALL PRIVILEGES ON *.* TO 'sofia'@'$host';"
done
echo "MariaDB is running; user sofia is ready."
