#!/usr/bin/env python3
"""Points library classes and members that stand under invented or obfuscated names at the real library.

usage: python3 tools/aliases.py <worktree-root> [--verbose] [files...]
       python3 tools/aliases.py <worktree-root> --check     lists each alias of the tables still named in the tree

Over src/main/java and src/pending/java (.java and .kt; the Compose slice in app/coins/ui is left alone) it rewrites:
  - the import line of an alias class (`import vn.d_2;` -> `import kotlin.jvm.internal.Intrinsics;`),
  - the uses of the alias in the body, with the member renames of the table (`d_2.p055(` -> `Intrinsics.checkNotNullParameter(`),
  - qualified uses (`vn.d_2.p055(` -> `Intrinsics.checkNotNullParameter(`, importing the real class where its simple name is free),
  - single members of merged holders that are library calls (`com.facebook.appevents.o07t.n(r)` -> `ResultKt.throwOnFailure(r)`);
    the holder's import stays while other members of it are used,
  - calls whose arguments differ (launch$default with its mask, swapped arguments), by a function of the arguments,
  - instance members under obfuscated names on variables declared with a real type, casts to it and classes implementing it.
Strings and comments are never touched. Idempotent: a second run changes nothing.
"""
import os
import re
import sys

# ---------------------------------------------------------------------------------------------------------------------
# Tables
# ---------------------------------------------------------------------------------------------------------------------

# alias class -> (real class or None, {alias member: target}, options)
#   target: 'member' (of the real class; may be 'getX()' for a field read through a getter),
#           ('other.Class', 'member'), or a function (args, src) -> replacement text of the whole call
#   real None: a merged holder; only the members of the table go to the library
#   options: typepos=True: a bare use of the simple name is rewritten only where it stands as a type (short names)
ALIASES = {}


def A(alias, real=None, members=None, **opts):
    old = ALIASES.get(alias)
    if old:
        merged = dict(old[1])
        merged.update(members or {})
        ALIASES[alias] = (real or old[0], merged, dict(old[2], **opts))
    else:
        ALIASES[alias] = (real, dict(members or {}), opts)


# real type -> {member: target}: instance members under obfuscated names, rewritten on variables declared with the
# type, on casts to it, on `new Type(...)` chains and on the methods of classes that implement it.
# A member 'a' with target '.element' is a field; a target ending in '()' reads a field through its getter.
TYPED = {}


TYPED_RECEIVERS = {}
# types whose fields are also followed into other files (their members' names are too short to guess otherwise)
CROSS_FILE = {'androidx.lifecycle.MutableLiveData', 'kotlin.jvm.functions.Function5'}
CROSS_FIELDS = {}


def T(real, members, receivers=()):
    """receivers: more expressions that yield the type, as regexes over the real simple name (e.g. Glide.with(...))"""
    TYPED.setdefault(real, {}).update(members)
    TYPED_RECEIVERS.setdefault(real, []).extend(receivers)


def name(src, fqn):
    return src.name_for(fqn)


def mask_default(args, n_params, mask_index, defaults):
    """args of a Kotlin $default call: the first n_params are the parameters, then the mask; defaults: {index: text}"""
    if len(args) < mask_index + 1 or not re.fullmatch(r'\d+', args[mask_index].strip()):
        return None
    mask = int(args[mask_index])
    out = list(args[:n_params])
    for i, text in defaults.items():
        if mask & (1 << i):
            out[i] = text
    return out


# --- Kotlin runtime --------------------------------------------------------------------------------------------------
INTRINSICS = 'kotlin.jvm.internal.Intrinsics'
INTRINSICS_MEMBERS = {
    'p055': 'checkNotNullParameter', 'p011': 'areEqual', 'p044': 'checkNotNullExpressionValue',
    'a': 'throwUninitializedPropertyAccessException', 'p022': 'checkNotNull',
    'requireNotNullParameter': 'checkNotNullParameter', 'checkParameterNotNull': 'checkNotNullParameter',
    'requireNotNullValue': 'checkNotNullExpressionValue', 'requireNotNull': 'checkNotNull',
    'throwUninitialized': 'throwUninitializedPropertyAccessException',
    'throwUninitializedProperty': 'throwUninitializedPropertyAccessException',
    'throwUninitializedPropertyAccess': 'throwUninitializedPropertyAccessException',
    'checkParameterIsNotNull': 'checkNotNullParameter', 'checkExpressionValueIsNotNull': 'checkNotNullExpressionValue',
}
for a in ['vn.d_2', 'runtime.Intrinsics', 'vn.Intrinsics', 'internal.Intrinsics', 'checks.Intrinsics', 'intrinsics.Intrinsics',
          'checks.Checks', 'jvm.Intrinsics', 'kotlinjvm.Intrinsics', 'runtime.NullChecks', 'app.lang.Intrinsics',
          'app.runtime.Intrinsics', 'cn.Checks', 'app.util.NullSafety', 'lang.Checks', 'util.Equality', 'app.objects.ObjectUtil',
          'units.DpMath', 'size.SizeMath', 'pt.d_2']:
    A(a, INTRINSICS, INTRINSICS_MEMBERS)

UNIT = 'kotlin.Unit'
for a in ['gn.m_2', 'gn.Unit', 'core.UnitValue', 'core.Unit', 'base.Unit', 'lang.Unit', 'app.core.Unit', 'app.lang.Unit',
          'stdlib.Unit', 'app.basics.Unit', 'values.UnitValue', 'base.NoValue']:
    A(a, UNIT, {'p011': 'INSTANCE'})

SINGLETONS = 'kotlin.coroutines.intrinsics.CoroutineSingletons'
for a in ['ln.o01z', 'ln.CoroutineSingletons', 'intrinsics.CoroutineSingletons', 'suspension.CoroutineSingletons',
          'suspension.SuspendState', 'app.suspension.CoroutineSingletons', 'app.intrinsics.CoroutineSingletons',
          'markers.SuspendMarker']:
    A(a, SINGLETONS, {'p011': 'COROUTINE_SUSPENDED'})

for a in ['kn.o04c', 'kn.Continuation', 'kn.Continuation2', 'coroutine.Continuation2', 'coroutines.Continuation',
          'continuation.Continuation2', 'app.coroutines.Continuation2', 'continuation.Continuation', 'app.continuations.Continuation2',
          'continuation.TaskContinuation']:
    A(a, 'kotlin.coroutines.Continuation')

for a in ['mn.o03x', 'mn.ContinuationBase', 'continuation.ContinuationBase', 'continuations.ContinuationBase',
          'coroutines.ContinuationBase', 'app.coroutines.ContinuationBase', 'coroutineimpl.ContinuationBase',
          'coroutine.ContinuationBase', 'app.continuations.ContinuationBase']:
    A(a, 'kotlin.coroutines.jvm.internal.ContinuationImpl')

for a in ['mn.o09h', 'mn.SuspendLambda', 'continuation.SuspendLambda', 'app.suspend.SuspendLambda', 'coroutines.SuspendLambda',
          'app.continuations.SuspendLambda', 'lambdas.SuspendLambda', 'coroutineimpl.SuspendLambda', 'coroutine.LambdaTask']:
    A(a, 'kotlin.coroutines.jvm.internal.SuspendLambda')

A('un.o01z', 'kotlin.jvm.functions.Function0')
T('kotlin.jvm.functions.Function0', {'p011': 'invoke'})
A('un.o03x', 'kotlin.jvm.functions.Function1')
A('un.Function1', 'kotlin.jvm.functions.Function1')
A('un.o05v', 'kotlin.jvm.functions.Function2')
A('un.Function2', 'kotlin.jvm.functions.Function2')
A('un.o06f', 'kotlin.jvm.functions.Function3')
T('kotlin.jvm.functions.Function3', {'p033': 'invoke'})
A('un.o08g', 'kotlin.jvm.functions.Function5')
T('kotlin.jvm.functions.Function5', {'p022': 'invoke', 'select': 'invoke'})

REF = 'kotlin.jvm.internal.Ref'
A('vn.k_2', REF + '.BooleanRef')
A('vn.o_2', REF + '.ObjectRef')
A('vn.m_2', REF + '.IntRef')
A('vn.l_2', REF + '.FloatRef')
A('vn.n_2', REF + '.LongRef')
T(REF + '.LongRef', {'a': '.element'})
A('vn.o09h', 'kotlin.jvm.internal.FunctionAdapter')
A('gn.o03x', 'kotlin.Function')
T('kotlin.jvm.internal.FunctionAdapter', {'p011': 'getFunctionDelegate'})
A('intrinsics.DelegateHolder', 'kotlin.jvm.internal.FunctionAdapter')
A('base.BaseFunction', 'kotlin.Function')
T('kotlin.jvm.internal.FunctionAdapter', {'getDelegate': 'getFunctionDelegate'})
for r in ['BooleanRef', 'ObjectRef', 'IntRef', 'FloatRef']:
    T(f'{REF}.{r}', {'a': '.element'})
A('runtime.BooleanHolder', REF + '.BooleanRef')
A('refs.BooleanHolder', REF + '.BooleanRef')
T(REF + '.BooleanRef', {'value': '.element'})
A('vn.e_2', 'kotlin.jvm.internal.Lambda')
A('vn.o07t', 'kotlin.jvm.internal.DefaultConstructorMarker')
REFLECTION = 'kotlin.jvm.internal.Reflection'
for a in ['vn.p', 'vn.ClassReferenceHelper', 'app.jvm.ClassReferenceHelper', 'checks.ClassReferenceHelper']:
    A(a, REFLECTION, {'p011': 'getOrCreateKotlinClass', 'getKotlinClass': 'getOrCreateKotlinClass',
                      'classReference': 'getOrCreateKotlinClass'}, typepos=True)

A('gn.b_2', 'kotlin.Result.Failure')
A('gn.e_2', 'kotlin.Lazy')
A('gn.o07t', 'kotlin.Lazy')
A('gn.o08g', 'kotlin.LazyThreadSafetyMode')
A('delegates.LazyThreadSafetyMode', 'kotlin.LazyThreadSafetyMode')
A('gn.o10j', 'kotlin.Pair')
T('kotlin.Pair', {'a': 'getFirst()', 'b': 'getSecond()'})
A('com.facebook.appevents.o07t', None, {'n': ('kotlin.ResultKt', 'throwOnFailure'), 'p088': ('kotlin.ResultKt', 'createFailure')})
A('com.bumptech.glide.o06f', None, {'w': ('kotlin.LazyKt', 'lazy'), 'v': ('kotlin.LazyKt', 'lazy')})
A('com.bumptech.glide.o04c', None, {'p033': ('kotlin.io.CloseableKt', 'closeFinally'),
                                    'p011': ('androidx.core.os.BundleKt', 'bundleOf')})
A('com.bumptech.glide.o03x', None, {'a': ('kotlin.enums.EnumEntriesKt', 'enumEntries')})
# x8_2.p100(key, value): a one-pair bundleOf
A('com.applovin.impl.x8_2', None, {'p100': lambda a, src: (
    f'bundleOf({a[0]} to {a[1]})' if src.kotlin and src.name_for('androidx.core.os.bundleOf') else
    f'{src.name_for("androidx.core.os.BundleKt")}.bundleOf(new {src.name_for("kotlin.Pair")}({a[0]}, {a[1]}))') if len(a) == 2 else None})
A('enums.EnumEntries', 'kotlin.enums.EnumEntries')

# --- kotlin.text / kotlin.collections ---------------------------------------------------------------------------------
SK = 'kotlin.text.StringsKt'
CK = 'kotlin.collections.CollectionsKt'
AK = 'kotlin.collections.ArraysKt'
MK = 'kotlin.collections.MapsKt'
TEXT_UTILS = 'android.text.TextUtils'


def call(cls, member, *args):
    return lambda a, src: f'{src.name_for(cls)}.{member}({", ".join(f(a) if callable(f) else f for f in args)})'


def arg(i):
    return lambda a: a[i]


def split_default(a, src):
    # split$default(receiver, delimiters, ignoreCase, limit, mask): the R8 form passes (receiver, delimiters, 0, mask)
    if len(a) == 4 and re.fullmatch(r'\d+', a[3]):
        mask = int(a[3])
        limit = '0' if mask & 4 else a[2]
        return f'{src.name_for(SK)}.split({a[0]}, {a[1]}, false, {limit})'
    return None


def index_default(member):
    def fn(a, src):
        # indexOf$default(receiver, x, startIndex, ignoreCase, mask) in the R8 form (receiver, x, startIndex, mask)
        if len(a) == 4 and re.fullmatch(r'\d+', a[3]):
            mask = int(a[3])
            if src.kotlin:
                return f'{wrap(a[0])}.{member}({a[1]}' + ('' if mask & 2 else f', {a[2]}') + ')'
            start = ('0' if member == 'indexOf' else f'{src.name_for(SK)}.getLastIndex({a[0]})') if mask & 2 else a[2]
            return f'{src.name_for(SK)}.{member}({a[0]}, {a[1]}, {start}, false)'
        return None
    return fn


def join_default(a, src):
    # joinToString$default(receiver, separator, prefix, postfix, transform, mask) in the R8 form
    if re.fullmatch(r'\d+', a[-1]):
        mask = int(a[-1])
        sep = '", "' if mask & 1 or a[1] == 'null' else a[1]
        return f'{src.name_for(CK)}.joinToString({a[0]}, {sep}, "", "", -1, "...", null)'
    return None


STRING_MEMBERS = {
    'X': 'isBlank', 'isBlankText': 'isBlank',
    'P': call(SK, 'contains', arg(0), arg(1), 'false'),
    'containsPath': call(SK, 'contains', arg(0), arg(1), 'false'),
    'containsChar': call(SK, 'contains', arg(0), arg(1), 'false'),
    'r0': call(SK, 'trim', lambda a: f'(CharSequence) {a[0]}'),
    'trim': call(SK, 'trim', lambda a: f'(CharSequence) {a[0]}'),
    'o0': lambda a, src: f'{src.name_for(SK)}.substringBefore({a[0]}, {a[1]}, {a[0]})' if len(a) == 2 else None,
    's0': call(SK, 'trimEnd', arg(0), lambda a: f'new char[]{{{a[1]}}}'),
    'h0': split_default, 'split': split_default,
    'a0': index_default('lastIndexOf'),
    'isNullOrEmpty': (TEXT_UTILS, 'isEmpty'), 'isEmpty': (TEXT_UTILS, 'isEmpty'),
    'splitChars': lambda a, src: f'{src.name_for(SK)}.split({a[0]}, {a[1]}, false, 0)',
    'substringAfterLastOr': 'substringAfterLast',
    'G': 'endsWith', 'L': 'startsWith', 'M': 'toIntOrNull',
}
for a in ['eo.c', 'eo.j_2', 'text.StringUtils', 'eo.StringUtils', 'app.text.StringUtils', 'strings.StringUtils', 'text.Strings',
          'app.strings.StringUtils', 'app.text.StringSuffixUtils', 'text.StringSuffixUtils', 'app.util.StringUtils',
          'eo.CharSequences', 'text.StringSearch']:
    A(a, SK, STRING_MEMBERS, typepos=True)
A('eo.StringUtils', SK, {'contains': call(SK, 'contains', arg(1), arg(0), 'false'), 'format': ('java.lang.String', 'format')})
A('text.StringUtils', SK, {'indexOf': index_default('indexOf'),
                          'startsWith': lambda a, src: f'{src.name_for(SK)}.startsWith({a[0]}, {a[1]}, false)' if len(a) == 2 else None})
A('text.StringSearch', SK, {'indexOf': index_default('indexOf')})
A('text.StringSuffixUtils', SK, {'replace': call(SK, 'replace', arg(0), arg(1), arg(2), 'false'),
                                 'contains': call(SK, 'contains', arg(0), arg(1), arg(2))})
A('eo.a_2', 'kotlin.text.Regex')
A('eo.o01z', None, {'p011': ('kotlin.text.Charsets', 'UTF_8')})

COLLECTION_MEMBERS = {
    'S': lambda a, src: f'{src.name_for(CK)}.getOrNull({a[1]}, {a[0]})',
    'getOrNull': lambda a, src: f'{src.name_for(CK)}.getOrNull({a[1]}, {a[0]})' if re.fullmatch(r'[\w.]*(?:index|Index|position|i)\w*|\d+', a[0]) else None,
    'R': 'firstOrNull', 'X': 'lastOrNull', 'W': 'last', 'Q': 'first', 'K': 'contains', 'k0': 'toMutableList', 'j0': 'toList',
    'L': 'drop', 'O': 'filterNotNull', 'g0': 'getOrNull',
    'V': join_default, 'joinToString': join_default,
    'firstItem': 'first', 'toArrayList': (CK, 'toMutableList'), 'addAllTo': (CK, 'toCollection'),
    'listOfSingle': 'listOf', 'capacityFor': 'collectionSizeOrDefault', 'sizeOrDefault': 'collectionSizeOrDefault',
    'singletonList': 'listOf', 'asArrayList': 'arrayListOf', 'fromArray': 'arrayListOf', 'newList': 'createListBuilder',
    'toImmutable': 'build',
}
for a in ['hn.c', 'collections.ViewFinder', 'collection.ViewFinder', 'app.support.CollectionUtils', 'collection.CollectionUtils',
          'collections.CollectionUtils', 'extensions.CollectionUtils', 'helpers.CollectionUtils', 'hn.CollectionUtils',
          'util.CollectionUtils', 'collections.ListUtils', 'hn.ArrayLists']:
    A(a, CK, COLLECTION_MEMBERS, typepos=True)
A('collections.ArrayUtils', AK)
A('app.collections.DayConfigItem', AK, {'asList': 'asList'})
A('lists.ItemList', 'java.util.List')
A('hn.h_2', None, {'a': ('kotlin.collections.CollectionsKt', 'emptyList()')})
A('hn.i_2', 'kotlin.collections.EmptyMap', {'a': 'INSTANCE'})
A('com.google.android.gms.measurement.internal.zzfy', None, {'p011': ('kotlin.collections.CollectionsKt', 'emptyList()')})
A('collections.EmptyList', None, {'INSTANCE': ('kotlin.collections.CollectionsKt', 'emptyList()')})
A('hn.EmptyList', None, {'INSTANCE': ('kotlin.collections.CollectionsKt', 'emptyList()')})
A('hn.l_2', None, {'p': (MK, 'mapOf'), 'n': (MK, 'mapCapacity'), 't': (MK, 'putAll'), 'v': (MK, 'mutableMapOf'),
                   'y': (MK, 'toMutableMap'), 'q': (MK, 'mapOf')})

# --- the view lookup: one app class, views.ViewFinder, with the member names its callers use --------------------------
VIEW_FINDER = 'views.ViewFinder'
LOOKUPS = ['findChildViewById', 'findView', 'find', 'findChildView', 'findRequiredView', 'findById', 'findChild', 'findViewById']
for a in ['views.ViewLookup', 'app.support.ViewFinder', 'app.viewfinder.ViewFinder', 'collections.Bindings', 'viewbinding.ViewFinder',
          'binding.ViewFinder', 'app.view.ViewLookup', 'app.views.ViewFinder', 'helpers.ViewFinder', 'app.view.ViewFinder',
          'app.util.ViewFinder', 'viewutils.ViewFinder']:
    A(a, VIEW_FINDER)
for a in ['util.ViewFinder', 'hn.ViewFinder', 'app.collections.ViewFinder', 'extensions.ViewFinder']:
    A(a, None, dict({m: (VIEW_FINDER, m) for m in LOOKUPS},
                    **{k: (CK, v) for k, v in COLLECTION_MEMBERS.items() if isinstance(v, str)}, listOf=(CK, 'listOf')))
A('pi.o02z', VIEW_FINDER, {'f': 'findChildViewById'})
A('hn.d_2', None, {'e': (VIEW_FINDER, 'findChildViewById'), 'p': (CK, 'listOf'), 'o': (CK, 'listOf'), 'p066': (CK, 'collectionSizeOrDefault'),
                   'p022': (CK, 'arrayListOf'), 'j': (CK, 'getLastIndex'), 't': (CK, 'mutableListOf')})

# --- kotlinx.coroutines ----------------------------------------------------------------------------------------------
KC = 'kotlinx.coroutines'
DISPATCHERS = KC + '.Dispatchers'
BUILDERS = KC + '.BuildersKt'


def launch_call(a, src):
    """launch$default(scope, context, start, block, mask) -> launch(scope, context, start, block)"""
    if len(a) == 4:
        return f'{src.name_for(BUILDERS)}.launch({", ".join(a)})'
    # the mask counts the value parameters after the receiver: bit 0 is context, bit 1 is start
    params = mask_default(a[1:], 3, 3, {0: f'{src.name_for("kotlin.coroutines.EmptyCoroutineContext")}.INSTANCE',
                                        1: f'{src.name_for(KC + ".CoroutineStart")}.DEFAULT'})
    out = None if params is None else [a[0]] + params
    if out is None:
        return None
    if src.kotlin:
        mask = int(a[4])
        for f in (KC + '.launch', KC + '.CoroutineScope'):
            if f not in [x[0] for x in src.imports()]:
                src.add_import(f)
        named = ([] if mask & 1 else [f'context = {a[1]}']) + ([] if mask & 2 else [f'start = {a[2]}'])
        named.append(f'block = {a[3]} as suspend CoroutineScope.() -> Unit')
        return f'{wrap(a[0])}.launch({", ".join(named)})'
    return f'{src.name_for(BUILDERS)}.launch({", ".join(out)})'


BUILDER_MEMBERS = {'launch': launch_call, 'n': launch_call, 'launchTask': launch_call, 'y': 'withContext',
                   'p022': (KC + '.CoroutineScopeKt', 'CoroutineScope'), 'createScope': (KC + '.CoroutineScopeKt', 'CoroutineScope'),
                   'p044': (KC + '.CoroutineScopeKt', 'MainScope'), 'k': (KC + '.CoroutineScopeKt', 'isActive'),
                   'p011': lambda a, src: f'{src.name_for(KC + ".JobKt")}.Job(null)' if not a else None,
                   'd': (KC + '.ExecutorsKt', 'from'), 'runIn': 'runBlocking'}
for a in ['go.s_2', 'coroutines.BuildersKt', 'coroutines.CoroutineLauncher', 'app.coroutines.BuildersKt', 'go.BuildersKt',
          'app.coroutines.CoroutineLauncher', 'coroutines.Launcher', 'dispatch.BuildersKt', 'async.Launcher', 'scope.Launchers',
          'concurrency.BuildersKt', 'go.Builders', 'app.concurrent.BuildersKt', 'coroutines.CoroutineBuilders']:
    A(a, BUILDERS if a != 'go.s_2' else None, BUILDER_MEMBERS, home=BUILDERS)
A('coroutines.CoroutineHelpers', BUILDERS, dict(BUILDER_MEMBERS, cancel=(KC + '.CoroutineScopeKt', 'cancel')), home=BUILDERS)
A('go.launch', KC + '.launch')
for a in ['go.p', 'go.CoroutineScope', 'dispatch.CoroutineScope', 'scope.CoroutineScope', 'concurrency.CoroutineScope',
          'coroutines.CoroutineScope', 'app.coroutines.CoroutineScope', 'app.scope.CoroutineScope', 'tasks.CoroutineScope', 'lo.o04c',
          'scope.TaskScope']:
    A(a, KC + '.CoroutineScope', typepos=True)
for a in ['go.u0_2', 'go.b1_2']:
    A(a, KC + '.Job')
A('go.h_2', KC + '.CompletableJob')
A('go.i1_2', KC + '.Job')
A('hn.j_2', None, {'a': ('kotlin.collections.SetsKt', 'emptySet()')})
A('collections.Sets', 'kotlin.collections.SetsKt')
A('files.FileExtensions', 'kotlin.io.FilesKt')
T(KC + '.Job', {'p099': 'cancel', 'p022': 'isActive'})
A('go.CoroutineStart', KC + '.CoroutineStart')
A('go.CancellableContinuation', KC + '.CancellableContinuation')
A('app.coroutines.CancellableContinuation', KC + '.CancellableContinuation')
A('kn.CoroutineContext', 'kotlin.coroutines.CoroutineContext')
A('coroutine.CoroutineContext', 'kotlin.coroutines.CoroutineContext')
A('go.Dispatchers', DISPATCHERS)
A('tb.CoroutineDispatchers', DISPATCHERS, {'io': 'IO'})
DEFAULT = (DISPATCHERS, 'getDefault()')
IO = (DISPATCHERS, 'getIO()')
MAIN = (DISPATCHERS, 'getMain()')
COROUTINE_DISPATCHER = KC + '.CoroutineDispatcher'
A('go.c0_2', None, {'p011': DEFAULT})
A('no.o04c', None, {'c': IO})
A('lo.d_2', None, {'p011': MAIN})
for a in ['no.o05v', 'app.dispatch.ConfigDispatchers', 'app.scheduling.ConfigDispatchers', 'dispatch.ConfigDispatchers',
          'dispatchers.ConfigDispatchers', 'scheduler.ConfigDispatchers', 'schedulers.ConfigDispatchers', 'scheduling.ConfigDispatchers',
          'scheduling.BackgroundScheduler', 'scheduling.DefaultScheduler', 'scheduling.SchedulerDispatcher', 'scheduling.IoScheduler']:
    A(a, COROUTINE_DISPATCHER, {'INSTANCE': IO} if a == 'scheduling.IoScheduler' else {})
# the class-initialisation leftovers `X d = Y.Z;` before a dispatcher is read: Dispatchers.Default
for a, members in [('app.coroutines.AppDispatchers', ['CONFIG']), ('app.coroutines.Dispatchers', ['DEFAULT']),
                   ('concurrency.Dispatchers', ['DEFAULT']), ('coroutines.CoroutineDispatchers', ['DEFAULT']),
                   ('coroutines.DispatcherHolder', ['scheduler']), ('dispatch.Dispatchers', ['INSTANCE']),
                   ('coroutines.Dispatchers', ['DEFAULT', 'p011', 'defaultScheduler', 'shared', 'IO'])]:
    A(a, None, {m: DEFAULT for m in members})
# the dispatchers handed to launch/withContext
for a in ['app.dispatch.CoroutineContexts', 'app.scheduling.CoroutineContexts', 'dispatch.CoroutineContexts',
          'dispatchers.CoroutineContexts', 'no.CoroutineContexts', 'schedulers.CoroutineContexts', 'scheduling.CoroutineContexts']:
    A(a, COROUTINE_DISPATCHER, {m: IO for m in ['DEFAULT', 'BACKGROUND', 'Default', 'INSTANCE', 'IO', 'io', 'dispatcher', 'launchContext']},
      typepos=True)
for a in ['dispatchers.IoDispatcher', 'scheduling.IoDispatcher', 'scheduling.IoPool', 'scheduling.WorkerDispatcher']:
    A(a, None, {'INSTANCE': IO})
A('scheduling.SharedDispatchers', None, {'dispatcher': IO})
for a in ['app.dispatchers.MainDispatcherLoader', 'dispatch.MainDispatcherHolder', 'mainthread.MainDispatcherHolder']:
    A(a, None, {'dispatcher': MAIN})
A('loaders.MainDispatcherLoader', None, {'INSTANCE': MAIN})

# --- AndroidX ---------------------------------------------------------------------------------------------------------
LC = 'androidx.lifecycle'
A(LC + '.i0_2', None, {'p077': (LC + '.LifecycleOwnerKt', 'getLifecycleScope'), 'p099': (LC + '.ViewModelKt', 'getViewModelScope'),
                       'p055': (LC + '.ViewTreeLifecycleOwner', 'get'), 'p100': (LC + '.ViewTreeLifecycleOwner', 'set'),
                       'p066': (LC + '.ViewTreeViewModelStoreOwner', 'get'), 'a': (LC + '.ViewTreeViewModelStoreOwner', 'set')})
A(LC + '.g_2', LC + '.LifecycleCoroutineScope')
A(LC + '.u_2', LC + '.MutableLiveData')
A(LC + '.v_2', LC + '.MutableLiveData')
T(LC + '.MutableLiveData', {'p055': 'observe', 'p044': 'getValue', 'a': 'setValue', 'p099': 'postValue'})
T(LC + '.LiveData', {'p055': 'observe', 'p044': 'getValue'})
A(LC + '.t0_2', LC + '.ViewModelStoreOwner')
A(LC + '.o10j', LC + '.HasDefaultViewModelProviderFactory')
A(LC + '.q0_2', LC + '.ViewModelProvider.Factory')
A(LC + '.r0_2', LC + '.ViewModelProvider')
A(LC + '.l_2', LC + '.LifecycleOwner')
A(LC + '.e_2', LC + '.Lifecycle.State')
A(LC + '.f_2', LC + '.Lifecycle')
T(LC + '.Lifecycle', {'p022': 'getCurrentState'})
A(LC + '.o0_2', LC + '.ViewModel')
A(LC + '.o05v', LC + '.DefaultLifecycleObserver')
A(LC + '.k_2', LC + '.LifecycleEventObserver')
A(LC + '.c0_2', LC + '.Observer')
CONTRACTS = 'androidx.activity.result.contract.ActivityResultContracts'
CONTRACT_KINDS = {'5': 'StartActivityForResult', '2': 'PickVisualMedia'}


def contract(a, src):
    kind = CONTRACT_KINDS.get(a[0]) if len(a) == 1 else None
    if kind is None:
        return None
    return f'{"" if src.kotlin else "new "}{src.name_for(CONTRACTS)}.{kind}()'


A('androidx.fragment.app.p0', None, {'<new>': contract})
COMPAT = 'androidx.core.content.ContextCompat'
for a in ['t3.o01z', 't3.ContextCompat', 'compat.ColorResolver', 'compat.ColorCompat']:
    A(a, COMPAT)
A('com.facebook.appevents.o09h', None, {'a': (COMPAT, 'getDrawable'), 'p100': ('kotlin.enums.EnumEntriesKt', 'enumEntries')})

# --- Gson, EventBus ---------------------------------------------------------------------------------------------------
GSON = 'com.google.gson.Gson'
A('com.google.gson.c', GSON)
T(GSON, {'p033': 'fromJson', 'p077': 'toJson', 'p022': lambda a, src: f'fromJson({a[1]}, {a[0]})'})
TYPE_TOKEN = 'com.google.gson.reflect.TypeToken'
for a in ['zk.o01z', 'zk.TypeToken', 'reflect.TypeToken', 'json.TypeToken', 'app.util.TypeToken']:
    A(a, TYPE_TOKEN)
T(TYPE_TOKEN, {'b': 'getType()'})
EVENT_BUS = 'org.greenrobot.eventbus.EventBus'
for a in ['sp.EventBus', 'eventbus.EventBus', 'ro.EventBus', 'events.EventBus', 'bus.EventHub', 'bus.EventDispatcher']:
    A(a, EVENT_BUS)
A('sp.o04c', EVENT_BUS, {'p022': 'getDefault'})
A('app.events.EventDispatcher', EVENT_BUS, {'getInstance': 'getDefault'})
T(EVENT_BUS, {'p055': 'post', 'p099': 'register', 'a': 'unregister'}, receivers=[r'{T}\s*\.\s*getDefault\s*\(\s*\)'])
for a in ['sp.Subscribe', 'eventbus.Subscribe', 'ro.Subscribe', 'sp.a_2', 'events.OnEvent']:
    A(a, 'org.greenrobot.eventbus.Subscribe')

# --- more names of the same runtime classes ---------------------------------------------------------------------------
A('un.Callback', 'kotlin.jvm.functions.Function0')
T('kotlin.jvm.functions.Function0', {'get': 'invoke'})
A('un.ClickFunction', 'kotlin.jvm.functions.Function1')
A('un.BinaryFunction', 'kotlin.jvm.functions.Function2')
for a in ['hn.EmptyLists', 'collections.EmptyLists', 'collection.EmptyLists', 'views.EmptyLists', 'util.EmptyLists']:
    A(a, 'java.util.List', {'EMPTY': (CK, 'emptyList()'), 'INSTANCE': (CK, 'emptyList()'), 'EMPTY_LIST': (CK, 'emptyList()')})
A('lazyinit.SynchronizedLazy', 'kotlin.Lazy')
A('gn.Lazy', 'kotlin.Lazy')
A('gn.ScrollRequest', 'kotlin.LazyThreadSafetyMode')
A('go.CoroutineJob', KC + '.Job')
A('tb.CoroutineJob', KC + '.Job')
A('coroutines.CoroutineJob', KC + '.Job')
A('coroutines.CoroutineJobHolder', KC + '.Job')
A('g5.LifecycleScope', KC + '.CoroutineScope')
A('scope.LaunchScope', KC + '.CoroutineScope')
A('request.RequestHelper', 'app.ads.DialogBuilder')
A('builder.CustomDialogBuilder', 'com.google.android.material.dialog.MaterialAlertDialogBuilder')
A('layout.AdLayoutParams', 'android.view.ViewGroup.MarginLayoutParams')
A('xn.o01z', None, {'i': ('kotlin.math.MathKt', 'roundToInt')})
A('paywall.PaywallLauncher', 'app.premium.FeatureGate', {'open': 'navigateToPaywall'})
A('billing.PurchaseLauncher', 'app.premium.FeatureGate', {'launch': 'navigateToPaywall'})
A('coroutines.DispatcherRegistry', KC + '.Dispatchers', {'dispatcher': 'getDefault()'})
A('app.tasks.NoWhenBranchException', 'kotlin.NoWhenBranchMatchedException')
A('aj.f_2', 'kotlin.NoWhenBranchMatchedException')
A('vn.DefaultConstructorMarker', 'kotlin.jvm.internal.DefaultConstructorMarker')
A('transition.B2bAdUnitRegistry', 'androidx.transition.TransitionManager')
A('widget.CompatEditText', 'androidx.appcompat.widget.AppCompatEditText')
A('tuples.Pair', 'android.util.Pair')
A('delegates.Lazy', 'kotlin.Lazy')
A('app.scope.LifecycleScope', 'kotlinx.coroutines.CoroutineScope')
A('vn.BooleanHolder', REF + '.BooleanRef')
A('runtime.BooleanHolder', REF + '.BooleanRef')
T(REF + '.BooleanRef', {'value': '.element'})
T('kotlin.text.Regex', {'a': 'toPattern()'})
A('gn.ValuePair', 'kotlin.Pair')
A('gn.Failure', 'kotlin.Result.Failure')
A('base.Failure', 'kotlin.Result.Failure')
A('eo.CharsetConstants', None, {'DEFAULT': ('kotlin.text.Charsets', 'UTF_8')})
A('app.text.Charsets', 'kotlin.text.Charsets', {'CHARSET': 'UTF_8'})
A('kn.ExecutionContext', 'kotlin.coroutines.CoroutineContext')
A('kn.EmptyExecutionContext', 'kotlin.coroutines.EmptyCoroutineContext')
A('kn.ContextInterceptor', 'kotlin.coroutines.ContinuationInterceptor')
A('gn.o09h', 'kotlin.NotImplementedError')
A('app.tasks3.MutableStateFlow', KC + '.flow.MutableStateFlow')
A('app.tasks3.StateFlowKt', KC + '.flow.StateFlowKt')
A('reflect.KClass', 'kotlin.reflect.KClass')
A('app.jvm.KClass', 'kotlin.reflect.KClass')
A('runtime.KClasses', REFLECTION, {'of': 'getOrCreateKotlinClass'})
A('coroutine.AbstractCoroutineContextElement', 'kotlin.coroutines.AbstractCoroutineContextElement')
A('s3.NotificationManagerCompat', 'androidx.core.app.NotificationManagerCompat')
A('app.common.WorkManager', 'androidx.work.WorkManager')
A('c9.WorkManagerProvider', 'androidx.work.WorkManager')
A('app.common.WorkRequest', 'androidx.work.WorkRequest')
A('app.workconfig.Configuration', 'androidx.work.Configuration')

# --- MMKV: the static and instance members under short names go to the real MMKV API -------------------------------
MMKV_CLASS = 'com.tencent.mmkv.MMKV'


def swap_call(member):
    return lambda a, src: f'{member}({a[1]}, {a[0]})' if len(a) == 2 else None


A(MMKV_CLASS, MMKV_CLASS, {'p099': 'defaultMMKV', 'p100': 'defaultMMKV',
                           'f': lambda a, src: f'{src.name_for(MMKV_CLASS)}.initialize({a[0]})' if len(a) == 1 else None})
T(MMKV_CLASS, {'d': 'encode', 'e': 'encode', 'f': 'encode', 'p033': 'decodeBool', 'p077': 'decodeString', 'p066': 'decodeString',
               'g': 'removeValueForKey', 'p055': 'decodeLong', 'a': swap_call('encode'), 'b': swap_call('encode'),
               'p044': swap_call('decodeInt')},
  receivers=[r'{T}\s*\.\s*defaultMMKV\s*\(\s*\)', r'(?<![\w.$])getMmkv\s*\(\s*\)', r'(?<![\w.$])(?:this\s*\.\s*)?(?:mmkv|kv|defaultMmkv)'])

# --- ProcessLifecycleOwner, RecyclerView ------------------------------------------------------------------------------
PLO = LC + '.ProcessLifecycleOwner'
RAW = []  # (class alias the file must name, regex on the masked code, function(match, src) -> replacement)


def R(needle, pattern, fn):
    RAW.append((needle, pattern, fn))


# ProcessLifecycleOwner.i.f.p011(observer): the process lifecycle's addObserver
R('ProcessLifecycleOwner', r'(?<![\w$])((?:androidx\.lifecycle\.)?ProcessLifecycleOwner)\s*\.\s*i\s*\.\s*f\s*\.\s*p011\s*\(',
  lambda m, src: f'{m.group(1)}.get().getLifecycle().addObserver(')
RV = 'androidx.recyclerview.widget'
A(RV + '.r0_2', RV + '.ListAdapter')
T(RV + '.ListAdapter', {'p022': 'submitList'})
A(RV + '.c1_2', RV + '.RecyclerView.Adapter')
A(RV + '.o04c', RV + '.DiffUtil.ItemCallback')
A(RV + '.z_2', RV + '.GridLayoutManager.SpanSizeLookup')
A(RV + '.y_2', RV + '.GridLayoutManager.LayoutParams')
A(RV + '.p1_2', RV + '.RecyclerView.LayoutManager')
A(RV + '.d2_2', RV + '.RecyclerView.SmoothScroller')

# --- Material dialogs: `new ph.o02z(context, 0).p033(view).create()` builds the AlertDialog (b.o10j) ----------------------
A('ph.o02z', 'com.google.android.material.dialog.MaterialAlertDialogBuilder')
T('com.google.android.material.dialog.MaterialAlertDialogBuilder', {'p033': 'setView'})
A('b.o10j', 'androidx.appcompat.app.AlertDialog')

# --- WorkManager: the type converters in the WorkSpec reader (only there: the holder's other members are the app's) -----
WTC = 'androidx.work.impl.model.WorkTypeConverters'
A('android.support.v4.media.session.o02z', None, {'o': (WTC, 'intToState'), 'd': ('androidx.work.Data', 'fromByteArray'),
                                                   'l': (WTC, 'intToBackoffPolicy'), 'n': (WTC, 'intToOutOfQuotaPolicy'),
                                                   'm': (WTC, 'intToNetworkType'), 'p033': (WTC, 'byteArrayToSetOfTriggers')},
  files=('/model/CallDispatcher.java',))

# --- Glide ------------------------------------------------------------------------------------------------------------
GLIDE = 'com.bumptech.glide.Glide'
REQUEST_OPTIONS = 'com.bumptech.glide.request.RequestOptions'
A('com.bumptech.glide.o02z', GLIDE, {'p066': 'with'})
# Glide.p022(context).p044(owner): the retriever's get(owner), which is Glide.with(owner)
R('o02z', r'(?<![\w$.])((?:com\.bumptech\.glide\.)?o02z)\s*\.\s*p022\s*\(', None)
A('com.bumptech.glide.e_2', 'com.bumptech.glide.RequestManager',
  {'k': (REQUEST_OPTIONS, 'decodeTypeOf(android.graphics.Bitmap.class)'),
   'l': (REQUEST_OPTIONS, 'decodeTypeOf(com.bumptech.glide.load.resource.gif.GifDrawable.class)')})
A('com.bumptech.glide.b_2', 'com.bumptech.glide.RequestBuilder')
GLIDE_CHAIN = {
    # (type, member, number of arguments) -> (new member, type after)
    ('RM', 'd', 1): ('load', 'RB'), ('RM', 'p033', 1): ('as', 'RB'), ('RM', 'c', 0): ('asBitmap', 'RB'),
    ('RM', 'a', 1): ('clear', None), ('RM', 'p055', 1): ('clear', None),
    ('RB', 'x', 1): ('into', None), ('RB', 'z', 1): ('load', 'RB'), ('RB', 'd', 1): ('load', 'RB'), ('RB', 'p011', 1): ('apply', 'RB'),
    ('RB', 'i', 2): ('set', 'RB'), ('RB', 'd', 2): ('override', 'RB'), ('RB', 'y', 1): ('listener', 'RB'), ('RB', 'r', 1): ('addListener', 'RB'),
}

# --- Lottie -----------------------------------------------------------------------------------------------------------
LOTTIE = 'com.airbnb.lottie.LottieAnimationView'
T(LOTTIE, {'p077': 'playAnimation', 'p022': 'cancelAnimation', 'p011': 'cancelAnimation', 'p088': 'resumeAnimation',
           'p066': 'pauseAnimation', 'p044': 'isAnimating'},
  receivers=[r'(?<![\w$.])(?:this\s*\.\s*)?getLottieView\s*\(\s*\)'])
# view.h.p100(): the animation drawable's isAnimating; view.o.add(l): the composition-loaded listeners
R('LottieAnimationView', r'\.\s*h\s*\.\s*p100\s*\(\s*\)', lambda m, src: '.isAnimating()')
R('LottieAnimationView', r'\.\s*o\s*\.\s*add\s*\(', lambda m, src: '.addLottieOnCompositionLoadedListener(')
T('kotlin.jvm.functions.Function0', {'call': 'invoke'})

# --- Activity result launchers ----------------------------------------------------------------------------------------
LAUNCHER = 'androidx.activity.result.ActivityResultLauncher'
for a in ['activityresult.ActivityLauncher', 'launcher.ActivityLauncher', 'results.ActivityLauncher', 'q09u.o03x', 'app.launcher.ActivityLauncher', 'app.result.ActivityLauncher']:
    A(a, LAUNCHER, skip_members=('open',))
T(LAUNCHER, {'p011': 'launch'})
A('activityresult.ActivityResult', 'androidx.activity.result.ActivityResult')
T('androidx.activity.result.ActivityResult', {'data': 'getData()', 'resultCode': 'getResultCode()'})
A('activityresult.ResultCallback', 'androidx.activity.result.ActivityResultCallback')
# a0.o06f.p099(millis, prefix, suffix): a file name from a prefix, a number and a suffix
A('a0.o06f', None, {'p099': ('app.animation.AppHelper', 'buildFileName')})
A('q09u.o01z', 'androidx.activity.result.ActivityResult')
T('androidx.activity.result.ActivityResult', {'a': 'getResultCode()', 'b': 'getData()'})
A('q09u.o02z', 'androidx.activity.result.ActivityResultCallback')
T('androidx.activity.result.ActivityResultCallback', {'p066': 'onActivityResult'})
A('jp.o07t', None, {'p011': lambda a, src: (
    f'new {src.name_for("androidx.activity.result.PickVisualMediaRequest")}.Builder().setMediaType('
    f'{src.name_for(CONTRACTS)}.PickVisualMedia.ImageOnly.INSTANCE).build()') if not a and not src.kotlin else None})

# --- Fragment transactions ---------------------------------------------------------------------------------------------
TRANSACTION = 'androidx.fragment.app.FragmentTransaction'
A('androidx.fragment.app.o01z', TRANSACTION, {'<new>': lambda a, src: f'{wrap(a[0])}.beginTransaction()' if len(a) == 1 else None})
T(TRANSACTION, {'b': 'remove', 'p044': 'add',
                'p088': lambda a, src: 'commitAllowingStateLoss()' if a == ['true', 'true'] else ('commit()' if a == ['false', 'true'] else None)})
A('androidx.fragment.app.v0_2', None, {'<new>': contract})

# --- WorkManager internals the app's merged classes call ---------------------------------------------------------------
WMI = 'androidx.work.impl.WorkManagerImpl'
A('c9.l_2', WMI)
T(WMI, {'p022': 'getConfiguration()', 'p033': 'getWorkDatabase()', 'p055': 'getSchedulers()'})
A('c9.o08g', 'androidx.work.impl.Schedulers', {'p022': 'schedule'})
A('c9.o06f', 'androidx.work.impl.Scheduler')
A('result.ResultCallback', 'androidx.activity.result.ActivityResultCallback')
A('result.ActivityResult', 'androidx.activity.result.ActivityResult')
A('go.JobHandle', KC + '.Job')
A('g5.LifecycleScope', KC + '.CoroutineScope', typepos=True)
A('jd.CacheStrategies', 'com.bumptech.glide.load.engine.DiskCacheStrategy', {'DEFAULT': 'AUTOMATIC'})
A('x8.o01z', 'androidx.viewbinding.ViewBinding', typepos=True)
A('coroutines.CoroutineJob', KC + '.Job')
A('coroutines.CoroutineJobHolder', KC + '.Job')
A('scope.LifecycleScope', KC + '.CoroutineScope', typepos=True)
A('zoom.ZoomableLayout', 'com.otaliastudios.zoom.ZoomLayout')

# ---------------------------------------------------------------------------------------------------------------------
# Engine
# ---------------------------------------------------------------------------------------------------------------------

IDENT = r'[A-Za-z_$][\w$]*'


def mask(text, kotlin):
    """Same length as text; the insides of strings, chars and comments become spaces (newlines kept)."""
    out = list(text)
    i, n = 0, len(text)

    def blank(a, b):
        for k in range(a, b):
            if out[k] != '\n':
                out[k] = ' '

    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            j = n if j < 0 else j
            blank(i, j)
            i = j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            blank(i, j)
            i = j
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            while j < n and text[j] == '"':
                j += 1
            blank(i + 1, j - 1)
            i = j
        elif c == '"' or (c == "'" and (not kotlin or re.match(r"'(\\.[^']*|[^'\\])'", text[i:i + 12]))):
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            j = min(j + 1, n)
            blank(i + 1, j - 1)
            i = j
        else:
            i += 1
    return ''.join(out)


def split_args(masked, paren):
    """masked[paren] == '('; returns (spans of the top-level arguments, index after the closing ')')."""
    depth, i, n = 0, paren, len(masked)
    spans, begin = [], paren + 1
    while i < n:
        c = masked[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                if masked[begin:i].strip() or spans:
                    spans.append((begin, i))
                return spans, i + 1
        elif c == ',' and depth == 1:
            spans.append((begin, i))
            begin = i + 1
        i += 1
    return None, None


class Source:
    def __init__(self, path):
        self.path = path
        self.kotlin = path.endswith('.kt')
        with open(path, encoding='utf-8') as f:
            self.text = f.read()
        self.orig = self.text
        self._masked = None
        self._masked_for = None

    def masked(self):
        if self._masked_for is not self.text:
            self._masked = mask(self.text, self.kotlin)
            self._masked_for = self.text
        return self._masked

    def package(self):
        m = re.search(r'^[ \t]*package[ \t]+([\w.]+)', self.text, re.M)
        return m.group(1) if m else ''

    def imports(self):
        """list of (fqn, as-name or None, line start, line end)"""
        return [(m.group(1), m.group(2), m.start(), m.end())
                for m in re.finditer(r'^import[ \t]+([\w.]+)(?:[ \t]+as[ \t]+(\w+))?[ \t]*;?[ \t]*$', self.text, re.M)]

    def header_end(self):
        imps = self.imports()
        if imps:
            return imps[-1][3]
        m = re.search(r'^[ \t]*package[ \t]+[\w.]+[ \t]*;?[ \t]*$', self.text, re.M)
        return m.end() if m else 0

    def declared_types(self):
        return set(re.findall(r'\b(?:class|interface|enum|object|record|typealias)\s+(' + IDENT + ')', self.masked()))

    def bound_names(self):
        out = {}
        for fqn, alias, _, _ in self.imports():
            out[alias or fqn.rsplit('.', 1)[1]] = fqn
        return out

    def set_import_line(self, start, end, fqn):
        line = self.text[start:end]
        semi = ';' if line.rstrip().endswith(';') or not self.kotlin else ''
        self.text = self.text[:start] + f'import {fqn}{semi}' + self.text[end:]

    def drop_import(self, fqn):
        for f, alias, s, e in self.imports():
            if f == fqn and not alias:
                e2 = e + 1 if e < len(self.text) and self.text[e] == '\n' else e
                self.text = self.text[:s] + self.text[e2:]
                return

    def add_import(self, fqn):
        semi = '' if self.kotlin else ';'
        pos = self.header_end()
        sep = '\n' if self.imports() else '\n\n'
        self.text = self.text[:pos] + f'{sep}import {fqn}{semi}' + self.text[pos:]

    def name_for(self, fqn):
        """The name to write in the body for fqn: its simple name (importing it when free), else the fqn."""
        simple = fqn.rsplit('.', 1)[1]
        bound = self.bound_names()
        other = bound.get(simple)
        if other == fqn:
            return simple
        if other is not None and ALIASES.get(other, (None,))[0] == fqn:
            return simple  # an alias import of the same simple name that this run points at fqn
        if other is not None or simple in self.declared_types():
            return fqn
        if self.package() == fqn.rsplit('.', 1)[0]:
            return simple
        if self.kotlin and fqn.startswith('kotlin.') and fqn.count('.') == 1:
            return simple  # kotlin.* is imported by default
        if self.kotlin and fqn in KOTLIN_FACADES:
            return simple  # turned into Kotlin calls by kotlin_calls()
        self.add_import(fqn)
        return simple

    def body_start(self):
        return self.header_end()

    def uses(self, simple):
        m = self.masked()
        body = m[self.body_start():]
        if self.kotlin:  # a name used inside a string template's ${...} is a use too
            body += ' '.join(re.findall(r'\$\{([^}]*)\}', self.text[self.body_start():]))
        return re.search(r'(?<![\w.$])' + re.escape(simple) + r'(?![\w$])', body) is not None


def rewrite(src, pattern, handler):
    """For each match of pattern in the body (on the masked text), handler(m_masked_text_match) returns
    (start, end, replacement) or None. Handlers may add imports; offsets are kept right."""
    cursor = src.body_start()
    guard = 0
    while guard < 5000:
        guard += 1
        masked = src.masked()
        m = re.compile(pattern).search(masked, cursor)
        if not m:
            return
        before = len(src.text)
        header = src.body_start()
        res = handler(m)
        if res is None:
            cursor = m.end() if m.end() > m.start() else m.start() + 1
            continue
        a, b, rep = res
        delta = len(src.text) - before  # imports added above the body
        if delta:
            a, b = a + delta, b + delta
        if src.text[a:b] == rep:
            cursor = max(b, m.end() + delta)
            continue
        src.text = src.text[:a] + rep + src.text[b:]
        cursor = a  # the new text may start with, or hold in its arguments, more uses
        del header


TYPE_FOLLOW = re.compile(r'\s*(?:\)\s*[\w$(]|\[\]|\.\.\.|<|>|,|\.class\b|\s' + IDENT + r'\s*[;=,):]|\s' + IDENT + r'\s*$)')
TYPE_PREV = re.compile(r'(?:\bnew|\bextends|\bimplements|\binstanceof|<|,|\(|:|\bas\??|\bis)\s*$')


def type_position(masked, a, b):
    """a bare name at masked[a:b] stands where a type stands"""
    follow = masked[b:b + 80]
    prev = masked[max(0, a - 30):a]
    if re.match(r'\s*\)', follow) and re.search(r'\(\s*$', prev):
        return True  # cast
    if re.search(r'(?:\b(?:new|extends|implements|instanceof)\s*|@)$', prev):
        return True
    if re.match(r'\s*(?:\[\]|\.\.\.|<|\.class\b)', follow):
        return True
    if re.match(r'\s+' + IDENT + r'\s*[;=,):]', follow) and not re.search(r'\breturn\s*$', prev):
        return True
    if re.search(r'[<,]\s*$', prev) and re.match(r'\s*[>,]', follow):
        return True
    return False


def apply_alias(src, alias, real, members, opts):
    if opts.get('files') and not any(f in src.path for f in opts['files']):
        return
    simple = alias.rsplit('.', 1)[1]
    pkg = alias.rsplit('.', 1)[0]
    declared = src.declared_types()
    imported = any(f == alias and not al for f, al, _, _ in src.imports())
    same_pkg = src.package() == pkg and simple not in declared and src.bound_names().get(simple, alias) == alias
    body = src.masked()[src.body_start():]
    qualified = r'(?<![\w.$])' + re.escape(alias) + r'(?![\w$])'
    has_qualified = re.search(qualified, body) is not None
    if not imported and not has_qualified and not (same_pkg and src.uses(simple)):
        return
    if imported and simple in declared:
        return
    if opts.get('skip_members') and re.search(r'(?<![\w.$])' + re.escape(simple) + r'\s*\.\s*(?:' + '|'.join(opts['skip_members']) + r')\s*\(', body):
        return  # another class of the same name (the app's own)
    refs = [qualified]
    if imported or same_pkg:
        refs.append(r'(?<![\w.$])' + re.escape(simple) + r'(?![\w$])')
    # 1. the import line goes to the real class when the whole class is an alias
    if real and imported:
        real_simple = real.rsplit('.', 1)[1]
        bound = src.bound_names()
        other = bound.get(real_simple)
        conflict = real_simple != simple and (
            (other is not None and other != real and ALIASES.get(other, (None,))[0] != real) or real_simple in declared)
        if not conflict:
            for f, al, s, e in src.imports():
                if f == alias and not al:
                    src.set_import_line(s, e, real)
                    break
    # 2. constructors of the table: `new Alias(args)` (Java) or `Alias(args)` (Kotlin)
    if '<new>' in members:
        for ref in refs:
            def on_new(m):
                masked = src.masked()
                spans, after = split_args(masked, m.end() - 1)
                if spans is None:
                    return None
                args = [src.text[x:y].strip() for x, y in spans]
                rep = members['<new>'](args, src)
                return None if rep is None else (m.start(), after, rep)
            rewrite(src, (r'(?<![\w.$])' if src.kotlin else r'\bnew\s+') + ref.replace('(?<![\\w.$])', '') + r'\s*\(', on_new)
    # 3. members of the table
    for ref in refs:
        def on_member(m):
            member = m.group(1)
            target = members.get(member) if member != '<new>' else None
            if target is None:
                return None
            a = m.start()
            if callable(target):
                paren = m.end()
                masked = src.masked()
                if paren >= len(masked) or masked[paren] != '(':
                    mm = re.compile(r'\s*\(').match(masked, m.end())
                    if not mm:
                        return None
                    paren = mm.end() - 1
                spans, after = split_args(masked, paren)
                if spans is None:
                    return None
                args = [src.text[x:y].strip() for x, y in spans]
                before = len(src.text)
                rep = target(args, src)
                if rep is None:
                    return None
                return a, after, rep
            if isinstance(target, tuple):
                return a, m.end(), f'{src.name_for(target[0])}.{target[1]}'
            return a, m.end(), f'{src.name_for(real or opts["home"])}.{target}'
        rewrite(src, ref + r'\s*\.\s*(' + IDENT + r')(?![\w$])', on_member)
    # 4. the remaining uses of the class
    if real:
        for ref in refs:
            is_simple = ref != qualified

            def on_bare(m):
                masked = src.masked()
                a, b = m.start(), m.end()
                follow = masked[b:b + 40]
                prev = masked[max(0, a - 40):a]
                if re.match(r'\s*\.\s*' + IDENT, follow):
                    pass  # a member not in the table: same name on the real class
                elif re.match(r'\s*\(', follow) and not re.search(r'(\bnew\s+|@\s*)$', prev) and not src.kotlin:
                    return None  # a method of the same name
                elif '<new>' in members and re.match(r'\s*\(', follow) and (src.kotlin or re.search(r'\bnew\s+$', prev)):
                    return None  # a constructor of the table
                elif is_simple and (opts.get('typepos') or len(simple) <= 2) and not type_position(masked, a, b):
                    return None
                return a, b, src.name_for(real)
            rewrite(src, ref, on_bare)
    # 5. an alias import that nothing uses any more goes
    if imported and not src.uses(simple):
        src.drop_import(alias)


def apply_typed(src, real, members):
    simple = real.rsplit('.', 1)[1]
    t = re.escape(simple) if (src.bound_names().get(simple) == real or src.package() == real.rsplit('.', 1)[0]
                              or (src.kotlin and real.startswith('kotlin.') and real.count('.') == 1)) else re.escape(real)
    masked = src.masked()
    start = src.body_start()
    if not re.search(r'(?<![\w.$])' + t + r'(?![\w$])', masked[start:]):
        return
    targs = r'(?:\s*<[^;(){}]*?>)?'
    mem = '|'.join(re.escape(m) for m in members)
    # methods of a class that implements the type
    if re.search(r'(\bimplements\b[^{]*|\bclass\b[^{=]*:[^{=]*)(?<![\w.$])' + t + r'(?![\w$])', masked[start:]):
        def on_method(m):
            tgt = members[m.group(2)]
            if callable(tgt) or tgt.startswith('.') or tgt.endswith('()'):
                return None
            return m.start(2), m.end(2), tgt
        rewrite(src, r'(\b(?:public|protected|override)\s+(?:final\s+)?(?:fun\s+|[\w$.<>?\[\], ]+\s+))(' + mem + r')(\s*\()', on_method)
    # variables declared with the type, casts to it, new Type(...) and the factory expressions
    masked = src.masked()
    names = set(re.findall(r'(?<![\w.$])' + t + targs + r'\s+(' + IDENT + r')\s*[;=,)]', masked[start:]))
    names |= set(re.findall(r'(?:val|var)\s+(' + IDENT + r')\s*:\s*' + t + r'\b', masked[start:]))
    receivers = [r'(?<![\w$.])(?:this\s*\.\s*)?' + re.escape(v) for v in sorted(names)]
    receivers.append(r'\(\s*\(\s*' + t + targs + r'\s*\)\s*[\w$.]+\s*\)')
    receivers.append(r'\(\s*[\w$.]+\s+as\??\s+' + t + targs + r'\??\s*\)\??')
    receivers.append(r'\bnew\s+' + t + targs + r'\s*\([^;{}]*?\)')
    receivers += [r.replace('{T}', t) for r in TYPED_RECEIVERS.get(real, [])]
    receivers += [r'\.\s*' + re.escape(f) for f in sorted(CROSS_FIELDS.get(real, ()))]
    for rcv in receivers:
        def on_member(m):
            member = m.group(1)
            tgt = members[member]
            masked = src.masked()
            call = re.compile(r'\s*\(').match(masked, m.end())
            if callable(tgt):
                if not call:
                    return None
                spans, after = split_args(masked, call.end() - 1)
                if spans is None:
                    return None
                rep = tgt([src.text[x:y].strip() for x, y in spans], src)
                return None if rep is None else (m.start(1), after, rep)
            if tgt.startswith('.'):  # a field of another name
                return None if call else (m.start(1), m.end(1), tgt[1:])
            if tgt.endswith('()'):  # a field read through a getter (a property in Kotlin)
                if call:
                    return None
                if src.kotlin and tgt.startswith('get'):
                    tgt = tgt[3].lower() + tgt[4:-2]
                return m.start(1), m.end(1), tgt
            return (m.start(1), m.end(1), tgt) if call else None
        rewrite(src, rcv + r'\s*\.\s*(' + mem + r')(?![\w$])', on_member)


KOTLIN_FACADES = {'androidx.lifecycle.LifecycleOwnerKt', 'androidx.lifecycle.ViewModelKt', 'kotlin.text.StringsKt', 'kotlin.collections.CollectionsKt', 'kotlin.collections.ArraysKt',
                  'kotlin.collections.MapsKt', 'kotlin.LazyKt', 'androidx.core.os.BundleKt', 'kotlinx.coroutines.CoroutineScopeKt',
                  }
KOTLIN_TOP_LEVEL = {'listOf', 'emptyList', 'mapOf', 'mutableListOf', 'arrayListOf', 'mutableMapOf', 'createListBuilder', 'lazy',
                    'emptyMap', 'bundleOf', 'CoroutineScope', 'MainScope'}
KOTLIN_PROPERTIES = {'getLifecycleScope': 'androidx.lifecycle.lifecycleScope', 'getViewModelScope': 'androidx.lifecycle.viewModelScope'}
KOTLIN_IMPORTS = {'bundleOf': 'androidx.core.os.bundleOf', 'CoroutineScope': 'kotlinx.coroutines.CoroutineScope',
                  'MainScope': 'kotlinx.coroutines.MainScope', 'isActive': 'kotlinx.coroutines.isActive'}


def kotlin_calls(src):
    """In Kotlin the facade classes are not callable: Facade.f(receiver, rest) -> receiver.f(rest), or f(args) at top level."""
    if not src.kotlin:
        return
    names = '|'.join(re.escape(f.rsplit('.', 1)[1]) for f in KOTLIN_FACADES)

    def on(m):
        member = m.group(2)
        masked = src.masked()
        spans, after = split_args(masked, m.end() - 1)
        if spans is None:
            return None
        args = [re.sub(r'^\((?:CharSequence|Iterable|Collection|List|Object)\)\s*', '', src.text[x:y].strip()) for x, y in spans]
        if member in KOTLIN_IMPORTS and src.bound_names().get(member) != KOTLIN_IMPORTS[member]:
            src.add_import(KOTLIN_IMPORTS[member])
        if member in KOTLIN_PROPERTIES and len(args) == 1:
            prop = KOTLIN_PROPERTIES[member]
            if prop not in [x[0] for x in src.imports()]:
                src.add_import(prop)
            return m.start(), after, f'{wrap(args[0])}.{prop.rsplit(".", 1)[1]}'
        if member in KOTLIN_TOP_LEVEL or not args:
            return m.start(), after, f'{member}({", ".join(args)})'
        return m.start(), after, f'{wrap(args[0])}.{member}({", ".join(args[1:])})'
    rewrite(src, r'(?<![\w.$])(?:[\w.]+\.)?(' + names + r')\s*\.\s*(' + IDENT + r')\s*\(', on)
    rewrite(src, r'(?<![\w$])(Dispatchers\s*\.\s*)get(IO|Default|Main)\s*\(\s*\)', lambda m: (m.start(), m.end(), m.group(1) + m.group(2)))
    # Kotlin objects are named without INSTANCE
    rewrite(src, r'(?<![\w$.])(Unit|EmptyCoroutineContext)\s*\.\s*INSTANCE\b', lambda m: (m.start(), m.end(), m.group(1)))

    def on_executor(m):
        spans, after = split_args(src.masked(), m.end() - 1)
        if spans is None or len(spans) != 1:
            return None
        executor = src.text[spans[0][0]:spans[0][1]].strip()
        if 'kotlinx.coroutines.asCoroutineDispatcher' not in [x[0] for x in src.imports()]:
            src.add_import('kotlinx.coroutines.asCoroutineDispatcher')
        return m.start(), after, f'{wrap(executor)}.asCoroutineDispatcher()'
    rewrite(src, r'(?<![\w$.])ExecutorsKt\s*\.\s*from\s*\(', on_executor)

    def on_job(m):
        if 'kotlinx.coroutines.Job' not in [x[0] for x in src.imports()]:
            src.add_import('kotlinx.coroutines.Job')
        return m.start(), m.end(), 'Job()'
    rewrite(src, r'(?<![\w$.])JobKt\s*\.\s*Job\s*\(\s*null\s*\)', on_job)
    for f in ('kotlinx.coroutines.ExecutorsKt', 'kotlinx.coroutines.JobKt'):
        while f in [x[0] for x in src.imports()] and not src.uses(f.rsplit('.', 1)[1]):
            src.drop_import(f)
    for f in KOTLIN_FACADES:
        while f in [x[0] for x in src.imports()] and not src.uses(f.rsplit('.', 1)[1]):
            src.drop_import(f)


def wrap(expr):
    return expr if re.fullmatch(r'[\w$.]+(\([^()]*\))?(\.[\w$]+(\([^()]*\))?)*|"[^"]*"', expr) else f'({expr})'


# a raw FunctionN next to a Kotlin lambda base class clashes with its Function<Object>: give it its type arguments
FUNCTION_ARGS = {'Function0': 1, 'Function1': 2, 'Function2': 3, 'Function3': 4, 'Function5': 6}


def function_type_args(src):
    if src.kotlin:
        return
    def on(m):
        n = FUNCTION_ARGS[m.group(2)]
        return m.start(2), m.end(2), m.group(2) + '<' + ', '.join(['Object'] * n) + '>'
    rewrite(src, r'\bextends\s+(SuspendLambda|ContinuationImpl|Lambda|kotlin\.jvm\.internal\.Lambda)\b[^{;]*?\bimplements\s+(?:[\w.]+\s*,\s*)*'
            r'(Function[0-9])(?![\w$<])', on)


# in Kotlin a generic type needs its arguments: the aliases that stood for them had none
KOTLIN_TYPE_ARGS = {'Function0': 1, 'Function1': 2, 'Function2': 3, 'Function3': 4, 'Function5': 6, 'Pair': 2, 'Lazy': 1,
                    'ActivityResultLauncher': 1}


def kotlin_type_args(src):
    if not src.kotlin:
        return
    names = '|'.join(KOTLIN_TYPE_ARGS)

    def on(m):
        n = KOTLIN_TYPE_ARGS[m.group(2)]
        return m.start(2), m.end(2), m.group(2) + '<' + ', '.join(['Any?'] * n) + '>'
    rewrite(src, r'(:\s*|\bas\??\s+|\bis\s+)(' + names + r')(?![\w$<.(])', on)


def glide_retriever(src):
    """Glide.p022(context).p044/p033/p077(owner) -> Glide.with(owner)"""
    if 'o02z' not in src.text:
        return
    imported = any(f == 'com.bumptech.glide.o02z' for f, _, _, _ in src.imports())
    ref = r'(?:com\.bumptech\.glide\.o02z' + (r'|o02z' if imported else '') + ')'

    def on(m):
        masked = src.masked()
        spans, after = split_args(masked, m.end() - 1)
        if spans is None:
            return None
        n = re.compile(r'\s*\.\s*(p044|p033|p077)\s*\(').match(masked, after)
        if not n:
            return None
        spans2, after2 = split_args(masked, n.end() - 1)
        if spans2 is None or len(spans2) != 1:
            return None
        owner = src.text[spans2[0][0]:spans2[0][1]].strip()
        return m.start(), after2, f'{src.name_for(GLIDE)}.with({owner})'
    rewrite(src, r'(?<![\w$.])' + ref + r'\s*\.\s*p022\s*\(', on)


def glide_chains(src):
    """Walks each Glide.with(...) chain (through the casts the decompiler put around it) and renames its calls."""
    if 'Glide' not in src.text or src.bound_names().get('Glide') != GLIDE:
        return
    masked = src.masked()
    edits = []
    starts = []
    for m in re.finditer(r'(?<![\w$.])Glide\s*\.\s*with\s*\(', masked[src.body_start():]):
        start = src.body_start() + m.start()
        spans, pos = split_args(masked, src.body_start() + m.end() - 1)
        if spans is not None:
            starts.append((start, pos, 'RM'))
    for typ, kind in (('RequestManager', 'RM'), ('RequestBuilder', 'RB')):
        for v in set(re.findall(r'(?<![\w.$])' + typ + r'(?:<[^;(){}]*?>)?\s+(' + IDENT + r')\s*[;=]', masked)):
            for m in re.finditer(r'(?<![\w$.])' + re.escape(v) + r'(?=\s*\.\s*' + IDENT + r'\s*\()', masked[src.body_start():]):
                starts.append((src.body_start() + m.start(), src.body_start() + m.end(), kind))
    for start, pos, kind in starts:
        casts = 0
        back = masked[:start]
        while True:
            c = re.search(r'\(\s*\(\s*[\w$.]+(?:<[^()]*>)?\s*\)\s*$', back)
            if not c:
                break
            casts += 1
            back = back[:c.start()]
        while kind:
            j = pos
            while True:
                k = re.compile(r'\s*\)').match(masked, j)
                if k and casts and re.compile(r'\s*\)\s*\.').match(masked, j):
                    j = k.end()
                    casts -= 1
                    continue
                break
            n = re.compile(r'\s*\.\s*(' + IDENT + r')\s*\(').match(masked, j)
            if not n:
                break
            spans, after = split_args(masked, n.end() - 1)
            if spans is None:
                break
            key = (kind, n.group(1), len(spans))
            if key not in GLIDE_CHAIN:
                if n.group(1) in ('load', 'into', 'apply', 'set', 'listener', 'addListener', 'as', 'asBitmap', 'clear', 'override'):
                    kind = None if n.group(1) in ('into', 'clear') else 'RB'
                    pos = after
                    continue
                if kind == 'RB':  # another option of the builder: it returns the builder
                    pos = after
                    continue
                break
            new, kind = GLIDE_CHAIN[key]
            edits.append((n.start(1), n.end(1), new))
            if new == 'clear' and len(spans) == 1:
                argtext = src.text[spans[0][0]:spans[0][1]]
                t = re.fullmatch(r'\s*(?:new\s+)?(?:com\.bumptech\.glide\.)?c\s*\((.*)\)\s*', argtext, re.S)
                if t:
                    edits.append((spans[0][0], spans[0][1], t.group(1).strip()))
            pos = after
    for a, b, rep in sorted(set(edits), reverse=True):
        src.text = src.text[:a] + rep + src.text[b:]


def process(path, verbose=False):
    src = Source(path)
    if 'o02z' in src.text:
        glide_retriever(src)
    for needle, pattern, fn in RAW:
        if fn and needle in src.text:
            rewrite(src, pattern, lambda m, fn=fn: (m.start(), m.end(), fn(m, src)))
    for alias, (real, members, opts) in ALIASES.items():
        if alias.rsplit('.', 1)[1] in src.text:
            apply_alias(src, alias, real, members, opts)
    for real, members in TYPED.items():
        if real.rsplit('.', 1)[1] in src.text:
            apply_typed(src, real, members)
    glide_chains(src)
    kotlin_calls(src)
    kotlin_type_args(src)
    function_type_args(src)
    if src.text != src.orig:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(src.text)
        return True
    return False


# the Compose slice is not rewritten here
SKIP_DIRS = ('app/coins/ui/',)


def scan_fields(root):
    """the field names declared anywhere with a CROSS_FILE type, under its real or an alias name (and with no other type)"""
    names = {}
    other = set()
    for real in CROSS_FILE:
        names[real] = {real.rsplit('.', 1)[1], real}
    for alias, (real, _, _) in ALIASES.items():
        if real in CROSS_FILE:
            names[real] |= {alias, alias.rsplit('.', 1)[1]}
    for sub in ['src/main/java', 'src/pending/java']:
        for d, _, files in os.walk(os.path.join(root, sub)):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                with open(os.path.join(d, f), encoding='utf-8') as fh:
                    text = fh.read()
                for real, types in names.items():
                    t = '|'.join(re.escape(x) for x in sorted(types, key=len, reverse=True))
                    for m in re.finditer(r'\b(?:public|protected)\s+(?:final\s+)?(?:' + t + r')(?:<[^;(){}]*?>)?\s+(' + IDENT + r')\s*[;=]', text):
                        CROSS_FIELDS.setdefault(real, set()).add(m.group(1))
                    for m in re.finditer(r'\b(?:val|var)\s+(' + IDENT + r')\s*(?::\s*(?:' + t + r')\b|=\s*(?:' + t + r')\s*[<(])', text):
                        CROSS_FIELDS.setdefault(real, set()).add(m.group(1))
                for m in re.finditer(r'\b(?:public|protected|private)\s+(?:static\s+)?(?:final\s+)?([\w$.]+)(?:<[^;(){}]*?>)?\s+(' + IDENT + r')\s*[;=]', text):
                    if not any(m.group(1) in types for types in names.values()):
                        other.add(m.group(2))
    for real in CROSS_FIELDS:
        CROSS_FIELDS[real] -= other


def check(root):
    """Prints every alias of the tables that the tree still names (an import, a qualified use, or a table member)."""
    left = {}
    for sub in ['src/main/java', 'src/pending/java']:
        for d, _, files in os.walk(os.path.join(root, sub)):
            for f in files:
                p = os.path.join(d, f)
                if not f.endswith(('.java', '.kt')) or any(x in p for x in SKIP_DIRS):
                    continue
                src = Source(p)
                body = src.masked()[src.body_start():]
                imps = {x[0] for x in src.imports()}
                for alias, (real, members, opts) in ALIASES.items():
                    if alias == real or (opts.get('files') and not any(x in p for x in opts['files'])):
                        continue
                    simple = alias.rsplit('.', 1)[1]
                    local = alias in imps or (src.package() == alias.rsplit('.', 1)[0]
                                              and src.bound_names().get(simple, alias) == alias)
                    if local and simple in src.declared_types():
                        continue
                    refs = [re.escape(alias)] + ([re.escape(simple)] if local else [])
                    n = 1 if (real and alias in imps) else 0
                    for ref in refs:
                        if real:
                            n += len(re.findall(r'(?<![\w.$])' + ref + r'(?![\w$])', body))
                        else:
                            mem = '|'.join(re.escape(m) for m in members if m != '<new>')
                            if mem:
                                n += len(re.findall(r'(?<![\w.$])' + ref + r'\s*\.\s*(?:' + mem + r')(?![\w$])', body))
                            if '<new>' in members:
                                n += len(re.findall(r'\bnew\s+' + ref + r'\s*\(', body))
                    if opts.get('skip_members') and re.search(r'(?<![\w.$])' + re.escape(simple) + r'\s*\.\s*(?:' + '|'.join(opts['skip_members']) + r')\s*\(', body):
                        n = 0
                    if n:
                        left.setdefault(alias, []).append(f'{os.path.relpath(p, root)} ({n})')
    for alias, where in sorted(left.items()):
        print(f'{alias}: ' + ', '.join(where))
    print(f'aliases.py --check: {len(left)} aliases still named')


def main():
    args = [a for a in sys.argv[1:] if not a.startswith('--')]
    root = args[0] if args else '.'
    if '--check' in sys.argv:
        check(root)
        return
    scan_fields(root)
    only = set(os.path.abspath(a) for a in args[1:])
    verbose = '--verbose' in sys.argv
    changed = 0
    for sub in ['src/main/java', 'src/pending/java']:
        for d, _, files in os.walk(os.path.join(root, sub)):
            for f in sorted(files):
                p = os.path.join(d, f)
                if only and os.path.abspath(p) not in only:
                    continue
                if f.endswith(('.java', '.kt')) and not any(x in p for x in SKIP_DIRS):
                    if process(p, verbose):
                        changed += 1
                        if verbose:
                            print('rewrote', os.path.relpath(p, root))
    print(f'aliases.py: {changed} files rewritten')


if __name__ == '__main__':
    main()
