#!/usr/bin/env bash
# Prints how many first-commit source files are in the build (listed in build/sources/*.txt), and,
# with --missing, which are not. Run from the project's root.
set -euo pipefail
first=$(git rev-list --max-parents=0 HEAD | tail -1)
git ls-tree -r --name-only "$first" src/main/java | sort > /tmp/first-commit-files.$$
cat build/sources/*.txt | sed '/^\s*$/d' | sort -u > /tmp/built-files.$$
# A renamed first-commit file counts under its first-commit path when its new path is built; a
# deleted piece A.2.kt counts when A.kt (its lines merged there) is built. Renames are found down to
# 35% alike (git's default of 50% misses DependencyProvider.2 -> OrderRepositoryProvider).
git diff -M35% --name-status --diff-filter=RD "$first" HEAD -- src/main/java | while IFS=$'\t' read -r st old new; do
    case $st in
        R*) grep -qxF "$new" /tmp/built-files.$$ && echo "$old" ;;
        D) base=$(echo "$old" | sed -E 's/\.[0-9]+(\.(kt|java))$/\1/'); [ "$base" != "$old" ] && grep -qxF "$base" /tmp/built-files.$$ && echo "$old" ;;
    esac
done >> /tmp/built-files.$$ || true
sort -u -o /tmp/built-files.$$ /tmp/built-files.$$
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
