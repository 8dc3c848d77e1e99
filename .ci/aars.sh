#!/usr/bin/env bash
# Maven puts no AAR on a class path: fetch each AAR named in .ci/aars.txt and unzip its classes.jar
# into the local repository beside it as ARTIFACT-VERSION-classes.jar, which pom.xml names with
# <classifier>classes</classifier>.
set -euo pipefail
here=$(dirname "$(readlink -f "$0")")
repo="${MAVEN_REPO:-$HOME/.m2/repository}"
grep -v '^#' "$here/aars.txt" | while IFS=: read -r g a v; do
  [ -n "$g" ] || continue
  dir="$repo/${g//.//}/$a/$v"
  [ -f "$dir/$a-$v-classes.jar" ] && continue
  [ -f "$dir/$a-$v.aar" ] || mvn -q dependency:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false
  tmp=$(mktemp -d)
  unzip -q -o "$dir/$a-$v.aar" classes.jar -d "$tmp"
  mv "$tmp/classes.jar" "$dir/$a-$v-classes.jar"
  rm -rf "$tmp"
done
