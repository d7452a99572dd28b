#!/usr/bin/env bash
# Builds the jar and runs every test against PostgreSQL on 127.0.0.1:$PGPORT (default 55432).
# When none answers there, starts a throwaway one (Debian's server, as user postgres when run as
# root), and stops it afterwards. Arguments replace the Maven goal (default: package).
set -euo pipefail
cd "$(dirname "$0")"
PGPORT=${PGPORT:-55432}
bin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
as_postgres() { if [ "$(id -u)" = 0 ]; then su postgres -s /bin/sh -c "$1"; else sh -c "$1"; fi; }
if ! "$bin/pg_isready" -q -h 127.0.0.1 -p "$PGPORT"; then
	data=$(mktemp -d /tmp/pgtest.XXXXXX)
	[ "$(id -u)" = 0 ] && chown postgres "$data"
	as_postgres "'$bin/initdb' -D '$data' -U postgres -A trust" > /dev/null
	trap "as_postgres \"'$bin/pg_ctl' -D '$data' -m fast stop\" > /dev/null; rm -rf '$data'" EXIT
	as_postgres "'$bin/pg_ctl' -D '$data' -o '-h 127.0.0.1 -p $PGPORT -k $data' -l '$data/log' -w start" > /dev/null
fi
mvn -B -Dtest.jdbc.url="jdbc:postgresql://127.0.0.1:$PGPORT/postgres" "${@:-package}"
