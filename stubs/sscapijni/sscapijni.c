/* *****************************************************************************
** sscapijni.c: a STAND-IN for the native library "sscapijni"
** ------------------------------------------------------------
**  The product's libsscapijni.so wraps HBAnyware's SSC API, which reaches the
**  local HBAs and every remote system of the Fibre Channel fabric.  Neither can
**  be had here, so this plain stand-in keeps the fabric and its security
**  configuration in one text file, named by the environment variable
**  SSC_FABRIC, and does the bookkeeping that the program asks of it.  It reaches
**  no network and no device.  Its rules are those of sscapi-standin.md.
**
**  The file holds one record a line ('#' starts a comment):
**      version 2.1a3
**      local 1                        handle of the system this program runs on
**      indices 50                     indices of the Access Control Group
**      switch 1                       switch access enabled
**      keys 0                         key generation number
**      system 1 mercury secure msc    words: secure|unsecure, msc, backup,
**                                     offline, noadapter
**      asg 20 0 3 10 Engineering      handle parent client reserved name
**      server 20 4                    ASG 20 holds server 4
**
**  Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
**         -o libsscapijni.so sscapijni.c
*******************************************************************************
*/
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

/* Error codes, by their names in Error.java */
#define SSCERR_NOT_MSC             5000
#define SSCERR_NO_LOCAL_ADAPTER    5002
#define SSCERR_SSC_EXISTS          5003
#define SSCERR_NO_SSC              5004
#define SSCERR_INVALID_HANDLE      5007
#define SSCERR_PARTIAL_OP_FAIL     5008
#define SSCERR_ALREADY_IN_ACG      5009
#define SSCERR_NOT_IN_ACG          5010
#define SSCERR_ASG_OFFLINE         5012
#define SSCERR_NO_INDEX            5013
#define SSCERR_ASGNAME_TOO_LONG    5015
#define SSCERR_ALREADY_CLIENT      5016
#define SSCERR_ALREADY_IN_ASG      5017
#define SSCERR_NOT_IN_ASG          5018
#define SSCERR_REMOTE_IO_FAILED    5019
#define SSCERR_UNSECURE_SYSTEM     5020
#define SSCERR_ASG_HAS_CHILDREN    5021
#define SSCERR_SERVER_IS_CLIENT    5022
#define SSCERR_COUNT_TOO_SMALL     5023
#define SSCERR_BACKUP_MSC          5024
#define SSCERR_NOT_BACKUP_MSC      5025
#define SSCERR_ALREADY_BACKUP_MSC  5026
#define SSCERR_IS_MSC              5027
#define SSCERR_SERVER_IN_ASG       5028
#define SSCERR_NOT_INITIALIZED     5999

#define MAX_ASGNAME_LENGTH  31
#define MAX_ITEMS           256
#define NAME_LENGTH         256

typedef struct {
    long handle;
    char name[NAME_LENGTH];
    int  secure, msc, backup, offline, noadapter;
} System;

typedef struct {
    long handle, parent, client;
    int  reserved;
    char name[NAME_LENGTH];
} Group;

typedef struct {
    long asg, server;
} Member;

static char   version[NAME_LENGTH];
static long   localHandle;
static int    indices, switchAccess, keyGeneration, discoveryStarted;
static System systems[MAX_ITEMS];
static Group  asgs[MAX_ITEMS];
static Member members[MAX_ITEMS * 4];
static long   failed[MAX_ITEMS];
static int    systemCount, asgCount, memberCount, failedCount;

/* ============================== the model ============================== */

static System *findSystem(long handle)
{
    int i;
    for (i = 0; i < systemCount; i++)
        if (systems[i].handle == handle)
            return &systems[i];
    return NULL;
}

static Group *findAsg(long handle)
{
    int i;
    for (i = 0; i < asgCount; i++)
        if (asgs[i].handle == handle)
            return &asgs[i];
    return NULL;
}

static System *local(void)
{
    return findSystem(localHandle);
}

static System *msc(void)
{
    int i;
    for (i = 0; i < systemCount; i++)
        if (systems[i].msc)
            return &systems[i];
    return NULL;
}

static int localIsMsc(void)
{
    return local() != NULL && local()->msc;
}

static int localIsBackup(void)
{
    return local() != NULL && local()->backup;
}

static int inAsg(long asg, long server)
{
    int i;
    for (i = 0; i < memberCount; i++)
        if (members[i].asg == asg && members[i].server == server)
            return 1;
    return 0;
}

/* true when asg lies below ancestor in the tree; every ASG lies below the root 0 */
static int isBelow(long asg, long ancestor)
{
    Group *g = findAsg(asg);
    int depth;
    for (depth = 0; g != NULL && depth < MAX_ITEMS; depth++) {
        if (g->parent == ancestor)
            return 1;
        g = findAsg(g->parent);
    }
    return 0;
}

static int isServerBelow(long ancestor, long server)
{
    int i;
    for (i = 0; i < memberCount; i++)
        if (members[i].server == server && isBelow(members[i].asg, ancestor))
            return 1;
    return 0;
}

static int isClientBelow(long ancestor, long client)
{
    int i;
    for (i = 0; i < asgCount; i++)
        if (asgs[i].client == client && isBelow(asgs[i].handle, ancestor))
            return 1;
    return 0;
}

/* a server of the parent ASG; the root's servers are the secure systems */
static int isServerOf(long parent, long server)
{
    System *s = findSystem(server);
    if (parent == 0)
        return s != NULL && s->secure;
    return inAsg(parent, server);
}

static int reservedIndices(long asg)
{
    Group *g = findAsg(asg);
    if (asg == 0)
        return indices;
    return g != NULL ? g->reserved : 0;
}

static int usedIndices(long asg)
{
    int i, used = 0;
    for (i = 0; i < asgCount; i++)
        if (asgs[i].parent == asg)
            used += 1 + asgs[i].reserved;
    return used;
}

static int freeIndices(long asg)
{
    return reservedIndices(asg) - usedIndices(asg);
}

static int asgOffline(Group *g)
{
    System *client = findSystem(g->client);
    return client != NULL && client->offline;
}

static long newHandle(void)
{
    long handle = 0;
    int i;
    for (i = 0; i < systemCount; i++)
        if (systems[i].handle > handle)
            handle = systems[i].handle;
    for (i = 0; i < asgCount; i++)
        if (asgs[i].handle > handle)
            handle = asgs[i].handle;
    return handle + 1;
}

static void removeMembers(long asg, long server)
{
    int i, j = 0;
    for (i = 0; i < memberCount; i++)
        if (!(members[i].asg == asg && (server == 0 || members[i].server == server)))
            members[j++] = members[i];
    memberCount = j;
}

/* ============================== the fabric file ============================== */

static int load(void)
{
    const char *path = getenv("SSC_FABRIC");
    char line[1024], word[32];
    FILE *f;
    int n;

    systemCount = asgCount = memberCount = failedCount = 0;
    localHandle = 0;
    indices = switchAccess = keyGeneration = discoveryStarted = 0;
    strcpy(version, "unknown");
    if (path == NULL || (f = fopen(path, "r")) == NULL)
        return 0;
    while (fgets(line, sizeof line, f) != NULL) {
        char *hash = strchr(line, '#');
        if (hash != NULL)
            *hash = '\0';
        line[strcspn(line, "\r\n")] = '\0';
        for (n = strlen(line); n > 0 && (line[n-1] == ' ' || line[n-1] == '\t'); n--)
            line[n-1] = '\0';
        if (sscanf(line, "%31s%n", word, &n) != 1)
            continue;
        if (strcmp(word, "version") == 0) {
            sscanf(line + n, " %255s", version);
        } else if (strcmp(word, "local") == 0) {
            sscanf(line + n, "%ld", &localHandle);
        } else if (strcmp(word, "indices") == 0) {
            sscanf(line + n, "%d", &indices);
        } else if (strcmp(word, "switch") == 0) {
            sscanf(line + n, "%d", &switchAccess);
        } else if (strcmp(word, "keys") == 0) {
            sscanf(line + n, "%d", &keyGeneration);
        } else if (strcmp(word, "system") == 0 && systemCount < MAX_ITEMS) {
            System *s = &systems[systemCount];
            char *rest;
            int k;
            memset(s, 0, sizeof *s);
            if (sscanf(line + n, "%ld %255s%n", &s->handle, s->name, &k) != 2)
                continue;
            for (rest = strtok(line + n + k, " \t"); rest != NULL; rest = strtok(NULL, " \t")) {
                s->secure    |= strcmp(rest, "secure") == 0;
                s->msc       |= strcmp(rest, "msc") == 0;
                s->backup    |= strcmp(rest, "backup") == 0;
                s->offline   |= strcmp(rest, "offline") == 0;
                s->noadapter |= strcmp(rest, "noadapter") == 0;
            }
            systemCount++;
        } else if (strcmp(word, "asg") == 0 && asgCount < MAX_ITEMS) {
            Group *g = &asgs[asgCount];
            int k = 0;
            if (sscanf(line + n, "%ld %ld %ld %d %n", &g->handle, &g->parent, &g->client,
                       &g->reserved, &k) < 4)
                continue;
            snprintf(g->name, NAME_LENGTH, "%s", k > 0 ? line + n + k : "");
            asgCount++;
        } else if (strcmp(word, "server") == 0 && memberCount < MAX_ITEMS * 4) {
            if (sscanf(line + n, "%ld %ld", &members[memberCount].asg,
                       &members[memberCount].server) == 2)
                memberCount++;
        }
    }
    fclose(f);
    return 1;
}

static void save(void)
{
    const char *path = getenv("SSC_FABRIC");
    FILE *f;
    int i;

    if (path == NULL || (f = fopen(path, "w")) == NULL)
        return;
    fprintf(f, "# fabric of the SSC API stand-in, written back after each change\n");
    fprintf(f, "version %s\nlocal %ld\nindices %d\nswitch %d\nkeys %d\n",
            version, localHandle, indices, switchAccess, keyGeneration);
    for (i = 0; i < systemCount; i++) {
        System *s = &systems[i];
        fprintf(f, "system %ld %s %s%s%s%s%s\n", s->handle, s->name,
                s->secure ? "secure" : "unsecure", s->msc ? " msc" : "",
                s->backup ? " backup" : "", s->offline ? " offline" : "",
                s->noadapter ? " noadapter" : "");
    }
    for (i = 0; i < asgCount; i++)
        fprintf(f, "asg %ld %ld %ld %d %s\n", asgs[i].handle, asgs[i].parent,
                asgs[i].client, asgs[i].reserved, asgs[i].name);
    for (i = 0; i < memberCount; i++)
        fprintf(f, "server %ld %ld\n", members[i].asg, members[i].server);
    fclose(f);
}

/* ============================== Java objects ============================== */

static void addToList(JNIEnv *env, jobject list, jobject item)
{
    jclass arrayList = (*env)->GetObjectClass(env, list);
    jmethodID add = (*env)->GetMethodID(env, arrayList, "add", "(Ljava/lang/Object;)Z");
    (*env)->CallBooleanMethod(env, list, add, item);
    (*env)->DeleteLocalRef(env, item);
}

static void addHost(JNIEnv *env, jobject list, System *s)
{
    jclass hostClass = (*env)->FindClass(env, "Host");
    jmethodID init = (*env)->GetMethodID(env, hostClass, "<init>", "(Ljava/lang/String;JZZZZZZ)V");
    int asgClient = isClientBelow(0, s->handle);
    jobject host = (*env)->NewObject(env, hostClass, init, (*env)->NewStringUTF(env, s->name),
        (jlong)s->handle, (jboolean)(s->msc || s->backup || asgClient), (jboolean)s->secure,
        (jboolean)!s->secure, (jboolean)asgClient, (jboolean)isServerBelow(0, s->handle),
        (jboolean)s->backup);
    addToList(env, list, host);
}

static jstring clientName(JNIEnv *env, Group *g)
{
    System *client = findSystem(g->client);
    return (*env)->NewStringUTF(env, client != NULL ? client->name : "");
}

static void addAsg(JNIEnv *env, jobject list, Group *g)
{
    jclass asgClass = (*env)->FindClass(env, "Asg");
    jmethodID init = (*env)->GetMethodID(env, asgClass, "<init>",
                                         "(Ljava/lang/String;JLjava/lang/String;JIIZ)V");
    jobject asg = (*env)->NewObject(env, asgClass, init, (*env)->NewStringUTF(env, g->name),
        (jlong)g->handle, clientName(env, g), (jlong)g->client, (jint)g->reserved,
        (jint)freeIndices(g->handle), (jboolean)asgOffline(g));
    addToList(env, list, asg);
}

static jfieldID asgField(JNIEnv *env, jobject asg, const char *name, const char *signature)
{
    return (*env)->GetFieldID(env, (*env)->GetObjectClass(env, asg), name, signature);
}

/* ============================== the native methods ============================== */

JNIEXPORT jint JNICALL Java_SscApiJni_JniLoadSscApi(JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniUnloadSscApi(JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscSyncDiscovery(JNIEnv *env, jobject self)
{
    return 0;
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniIsAdminUser(JNIEnv *env, jobject self)
{
    return geteuid() == 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscInitialize(JNIEnv *env, jobject self)
{
    if (!load())
        return SSCERR_NOT_INITIALIZED;
    if (local() == NULL || local()->noadapter)
        return SSCERR_NO_LOCAL_ADAPTER;
    if (msc() == NULL)
        return SSCERR_NO_SSC;
    return 0;
}

JNIEXPORT jstring JNICALL Java_SscApiJni_JniSscGetSscVersion(JNIEnv *env, jobject self)
{
    char text[NAME_LENGTH + 16];
    snprintf(text, sizeof text, "Version: %s", version);
    return (*env)->NewStringUTF(env, text);
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscSecurityState(JNIEnv *env, jobject self)
{
    return msc() == NULL ? SSCERR_NO_SSC : 0;
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniSscIsSecureClient(JNIEnv *env, jobject self)
{
    return localIsMsc() || localIsBackup() || isClientBelow(0, localHandle);
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniSscIsMSC(JNIEnv *env, jobject self)
{
    return localIsMsc();
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniSscIsBackupMSC(JNIEnv *env, jobject self)
{
    return localIsBackup();
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscEnableSwitchAccess(JNIEnv *env, jobject self,
                                                               jboolean enable)
{
    switchAccess = enable ? 1 : 0;
    save();
    return 0;
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniSscIsSwitchAccessEnabled(JNIEnv *env, jobject self)
{
    return switchAccess != 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscStartServerDiscovery(JNIEnv *env, jobject self,
                                                                 jobject discoveryWindow)
{
    discoveryStarted = 1;
    return 0;
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniSscIsDiscoveryCompleted(JNIEnv *env, jobject self)
{
    return discoveryStarted;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetAcgServers(JNIEnv *env, jobject self, jobject list)
{
    int i;
    for (i = 0; i < systemCount; i++) {
        int listed;
        if (localIsMsc() || localIsBackup()) {
            listed = systems[i].secure;
        } else {
            int j;
            for (listed = 0, j = 0; j < asgCount; j++)
                listed |= asgs[j].client == localHandle && inAsg(asgs[j].handle, systems[i].handle);
        }
        if (listed)
            addHost(env, list, &systems[i]);
    }
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetUnsecureServers(JNIEnv *env, jobject self,
                                                               jobject list)
{
    int i;
    for (i = 0; i < systemCount; i++)
        if (!systems[i].secure)
            addHost(env, list, &systems[i]);
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscCreateSSC(JNIEnv *env, jobject self)
{
    if (msc() != NULL)
        return SSCERR_SSC_EXISTS;
    local()->msc = 1;
    local()->secure = 1;
    save();
    return 0;
}

/* the offline secure systems cannot take the change: they become the failed list */
static int collectFailed(void)
{
    int i;
    for (failedCount = 0, i = 0; i < systemCount; i++)
        if (systems[i].secure && systems[i].offline)
            failed[failedCount++] = systems[i].handle;
    return failedCount > 0 ? SSCERR_PARTIAL_OP_FAIL : 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscDeleteSSC(JNIEnv *env, jobject self)
{
    int i, rc;
    if (msc() == NULL)
        return SSCERR_NO_SSC;
    if (!localIsMsc())
        return SSCERR_NOT_MSC;
    rc = collectFailed();
    for (i = 0; i < systemCount; i++)
        systems[i].secure = systems[i].msc = systems[i].backup = 0;
    asgCount = memberCount = 0;
    save();
    return rc;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGenerateNewKeys(JNIEnv *env, jobject self)
{
    int rc;
    if (!localIsMsc())
        return SSCERR_NOT_MSC;
    rc = collectFailed();
    keyGeneration++;
    save();
    return rc;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetLastOpFailedServers(JNIEnv *env, jobject self,
                                                                   jobject list)
{
    int i;
    for (i = 0; i < failedCount; i++)
        if (findSystem(failed[i]) != NULL)
            addHost(env, list, findSystem(failed[i]));
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscAddServerToACG(JNIEnv *env, jobject self, jlong server)
{
    System *s = findSystem(server);
    if (s == NULL)
        return SSCERR_INVALID_HANDLE;
    if (s->secure)
        return SSCERR_ALREADY_IN_ACG;
    if (s->offline)
        return SSCERR_REMOTE_IO_FAILED;
    s->secure = 1;
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscRemoveServerFromACG(JNIEnv *env, jobject self,
                                                                jlong server)
{
    System *s = findSystem(server);
    if (s == NULL)
        return SSCERR_INVALID_HANDLE;
    if (!s->secure)
        return SSCERR_NOT_IN_ACG;
    if (isClientBelow(0, server))
        return SSCERR_SERVER_IS_CLIENT;
    if (isServerBelow(0, server))
        return SSCERR_SERVER_IN_ASG;
    if (s->backup)
        return SSCERR_BACKUP_MSC;
    s->secure = 0;
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetAsgs(JNIEnv *env, jobject self, jobject list)
{
    int i;
    for (i = 0; i < asgCount; i++)
        if (localIsMsc() || localIsBackup() ? asgs[i].parent == 0 : asgs[i].client == localHandle)
            addAsg(env, list, &asgs[i]);
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetChildAsgs(JNIEnv *env, jobject self, jlong asg,
                                                         jobject list)
{
    int i;
    for (i = 0; i < asgCount; i++)
        if (asgs[i].parent == asg)
            addAsg(env, list, &asgs[i]);
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscRefreshAsg(JNIEnv *env, jobject self, jobject asg)
{
    Group *g = findAsg((*env)->GetLongField(env, asg, asgField(env, asg, "asgHandle", "J")));
    jmethodID setAsg;
    if (g == NULL)
        return SSCERR_INVALID_HANDLE;
    setAsg = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, asg), "SetAsg",
                                 "(Ljava/lang/String;JLjava/lang/String;JIIZ)V");
    (*env)->CallVoidMethod(env, asg, setAsg, (*env)->NewStringUTF(env, g->name), (jlong)g->handle,
        clientName(env, g), (jlong)g->client, (jint)g->reserved, (jint)freeIndices(g->handle),
        (jboolean)asgOffline(g));
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetAsgServers(JNIEnv *env, jobject self, jlong asg,
                                                          jobject list)
{
    int i;
    for (i = 0; i < systemCount; i++)
        if (isServerOf(asg, systems[i].handle))
            addHost(env, list, &systems[i]);
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetAvailableServers(JNIEnv *env, jobject self,
                                                                jlong asg, jobject list)
{
    Group *g = findAsg(asg);
    int i;
    if (g == NULL)
        return SSCERR_INVALID_HANDLE;
    for (i = 0; i < systemCount; i++)
        if (isServerOf(g->parent, systems[i].handle) && !inAsg(asg, systems[i].handle))
            addHost(env, list, &systems[i]);
    return 0;
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniSscIsServerInChildAsg(JNIEnv *env, jobject self,
                                                                   jlong asg, jlong server)
{
    return isServerBelow(asg, server);
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniSscIsClientInChildAsg(JNIEnv *env, jobject self,
                                                                   jlong asg, jlong client)
{
    return isClientBelow(asg, client);
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetFreeIndexCount(JNIEnv *env, jobject self, jlong asg)
{
    return freeIndices(asg);
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetUsedIndexCount(JNIEnv *env, jobject self, jlong asg)
{
    return usedIndices(asg);
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscCreateAsg(JNIEnv *env, jobject self, jlong parent,
                                                      jobject asg)
{
    jstring name = (jstring)(*env)->GetObjectField(env, asg, asgField(env, asg, "asgName", "Ljava/lang/String;"));
    long client = (*env)->GetLongField(env, asg, asgField(env, asg, "asgClientHandle", "J"));
    int reserved = (*env)->GetIntField(env, asg, asgField(env, asg, "asgReservedIndices", "I"));
    System *s = findSystem(client);
    const char *text;
    Group *g;

    if ((*env)->GetStringUTFLength(env, name) > MAX_ASGNAME_LENGTH)
        return SSCERR_ASGNAME_TOO_LONG;
    if (!isServerOf(parent, client))
        return s != NULL && !s->secure ? SSCERR_UNSECURE_SYSTEM : SSCERR_NOT_IN_ASG;
    if (isClientBelow(0, client))
        return SSCERR_ALREADY_CLIENT;
    if (1 + reserved > freeIndices(parent))
        return SSCERR_NO_INDEX;
    if (asgCount == MAX_ITEMS)
        return SSCERR_NO_INDEX;
    g = &asgs[asgCount++];
    g->handle = newHandle();
    g->parent = parent;
    g->client = client;
    g->reserved = reserved;
    text = (*env)->GetStringUTFChars(env, name, NULL);
    snprintf(g->name, NAME_LENGTH, "%s", text);
    (*env)->ReleaseStringUTFChars(env, name, text);
    (*env)->SetLongField(env, asg, asgField(env, asg, "asgHandle", "J"), (jlong)g->handle);
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscDeleteAsg(JNIEnv *env, jobject self, jlong asg)
{
    Group *g = findAsg(asg);
    int i;
    if (g == NULL)
        return SSCERR_INVALID_HANDLE;
    for (i = 0; i < asgCount; i++)
        if (asgs[i].parent == asg)
            return SSCERR_ASG_HAS_CHILDREN;
    removeMembers(asg, 0);
    *g = asgs[--asgCount];
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscRenameAsg(JNIEnv *env, jobject self, jlong asg,
                                                      jstring name)
{
    Group *g = findAsg(asg);
    const char *text;
    if (g == NULL)
        return SSCERR_INVALID_HANDLE;
    if ((*env)->GetStringUTFLength(env, name) > MAX_ASGNAME_LENGTH)
        return SSCERR_ASGNAME_TOO_LONG;
    text = (*env)->GetStringUTFChars(env, name, NULL);
    snprintf(g->name, NAME_LENGTH, "%s", text);
    (*env)->ReleaseStringUTFChars(env, name, text);
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscAssignNewClient(JNIEnv *env, jobject self, jlong asg,
                                                            jlong client)
{
    Group *g = findAsg(asg);
    int i;
    if (g == NULL || findSystem(client) == NULL)
        return SSCERR_INVALID_HANDLE;
    for (i = 0; i < asgCount; i++)
        if (asgs[i].client == client && asgs[i].handle != asg)
            return SSCERR_ALREADY_CLIENT;
    g->client = client;
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscModifyReservedIndexCount(JNIEnv *env, jobject self,
                                                                     jobject asg)
{
    Group *g = findAsg((*env)->GetLongField(env, asg, asgField(env, asg, "asgHandle", "J")));
    int reserved = (*env)->GetIntField(env, asg, asgField(env, asg, "asgReservedIndicesNew", "I"));
    if (g == NULL)
        return SSCERR_INVALID_HANDLE;
    if (reserved < usedIndices(g->handle))
        return SSCERR_COUNT_TOO_SMALL;
    if (reserved - g->reserved > freeIndices(g->parent))
        return SSCERR_NO_INDEX;
    g->reserved = reserved;
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscAddServerToAsg(JNIEnv *env, jobject self, jlong asg,
                                                           jlong server)
{
    Group *g = findAsg(asg);
    if (g == NULL || findSystem(server) == NULL)
        return SSCERR_INVALID_HANDLE;
    if (asgOffline(g))
        return SSCERR_ASG_OFFLINE;
    if (inAsg(asg, server))
        return SSCERR_ALREADY_IN_ASG;
    if (!isServerOf(g->parent, server))
        return g->parent == 0 ? SSCERR_NOT_IN_ACG : SSCERR_NOT_IN_ASG;
    if (memberCount == MAX_ITEMS * 4)
        return SSCERR_NO_INDEX;
    members[memberCount].asg = asg;
    members[memberCount++].server = server;
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscRemoveServerFromAsg(JNIEnv *env, jobject self,
                                                                jlong asg, jlong server)
{
    if (!inAsg(asg, server))
        return SSCERR_NOT_IN_ASG;
    if (isServerBelow(asg, server))
        return SSCERR_SERVER_IN_ASG;
    removeMembers(asg, server);
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetBackupMSCs(JNIEnv *env, jobject self, jobject list)
{
    int i;
    if (!localIsMsc())
        return SSCERR_NOT_MSC;
    for (i = 0; i < systemCount; i++)
        if (systems[i].backup)
            addHost(env, list, &systems[i]);
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscGetBackupMSCCount(JNIEnv *env, jobject self)
{
    int i, count = 0;
    for (i = 0; i < systemCount; i++)
        count += systems[i].backup;
    return count;
}

JNIEXPORT jboolean JNICALL Java_SscApiJni_JniSscCanDiscoverAllSystems(JNIEnv *env, jobject self,
                                                                      jlong system)
{
    System *s = findSystem(system);
    return s != NULL && s->secure && !s->offline;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscAddBackupMSC(JNIEnv *env, jobject self, jlong system)
{
    System *s = findSystem(system);
    if (!localIsMsc())
        return SSCERR_NOT_MSC;
    if (s == NULL)
        return SSCERR_INVALID_HANDLE;
    if (s->msc)
        return SSCERR_IS_MSC;
    if (s->backup)
        return SSCERR_ALREADY_BACKUP_MSC;
    s->backup = s->secure = 1;
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscRemoveBackupMSC(JNIEnv *env, jobject self, jlong system)
{
    System *s = findSystem(system);
    if (s == NULL || !s->backup)
        return SSCERR_NOT_BACKUP_MSC;
    s->backup = 0;
    save();
    return 0;
}

JNIEXPORT jint JNICALL Java_SscApiJni_JniSscAssignNewMSC(JNIEnv *env, jobject self, jlong system)
{
    System *target, *old = msc();
    if (system == 0) {
        if (!localIsBackup())
            return SSCERR_NOT_BACKUP_MSC;
        if (old != NULL)
            old->msc = 0;
        local()->backup = 0;
        local()->msc = 1;
        save();
        return 0;
    }
    if (!localIsMsc())
        return SSCERR_NOT_MSC;
    if ((target = findSystem(system)) == NULL)
        return SSCERR_INVALID_HANDLE;
    if (target == local())
        return SSCERR_IS_MSC;
    if (!target->backup)
        return SSCERR_NOT_BACKUP_MSC;
    target->backup = 0;
    target->msc = 1;
    local()->msc = 0;
    save();
    return 0;
}
