#!/usr/bin/env bash
# Prints how many first-commit source files are in the build (listed in build/sources/*.txt), and,
# with --missing, which are not. Run from the project's root.
set -euo pipefail
first=$(git rev-list --max-parents=0 HEAD | tail -1)
git ls-tree -r --name-only "$first" src/main/java | sort > /tmp/first-commit-files.$$
cat build/sources/*.txt | sed '/^\s*$/d' | sort -u > /tmp/built-files.$$
total=$(wc -l < /tmp/first-commit-files.$$)
built=$(comm -12 /tmp/first-commit-files.$$ /tmp/built-files.$$ | wc -l)
echo "first-commit files in the build: $built of $total"
for list in build/sources/*.txt; do
    echo "  $(basename "$list" .txt): $(sed '/^\s*$/d' "$list" | wc -l)"
done
if [ "${1:-}" = "--missing" ]; then
    comm -23 /tmp/first-commit-files.$$ /tmp/built-files.$$
fi
rm -f /tmp/first-commit-files.$$ /tmp/built-files.$$
