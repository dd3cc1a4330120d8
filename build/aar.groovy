// Build step (generate-sources): Maven cannot use androidx AARs as they come, so this script
// resolves their graph as Gradle would (highest version wins, "[x]" counts as x, packaging read
// from each POM, <dependencyManagement> entries as constraints), unpacks classes.jar and libs/*.jar
// into target/classes (test-only ones into target/test-classes), runs Debian's aapt once over the
// app's and the libraries' res, and writes Robolectric's test_config.properties.
// Kotlin and kotlinx jars stay plain Maven dependencies of pom.xml.
import groovy.xml.XmlSlurper
import java.security.MessageDigest
import java.util.zip.ZipFile
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactRequest

def target = new File(project.build.directory)
def base = project.basedir
def classes = new File(target, 'classes')
def testClasses = new File(target, 'test-classes')
def aarDir = new File(target, 'aar')
def genR = new File(target, 'generated-sources/r')
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'
project.addCompileSourceRoot(genR.path)

def mainRoots = project.properties['aar.main'].trim().split(/\s+/) as List
def testRoots = project.properties['aar.test'].trim().split(/\s+/) as List

def stampText = [mainRoots, testRoots, new File(base, 'build/aar.groovy').text,
                 new File(base, 'src/main/AndroidManifest.xml').text,
                 new File(base, 'src/main/res').listFiles().sort().collect { d -> d.listFiles().sort().collect { it.text }.join() }.join()].join('|')
def stampHash = MessageDigest.getInstance('SHA-1').digest(stampText.bytes).encodeHex().toString()
def stamp = new File(aarDir, 'stamp')
if (stamp.file && stamp.text == stampHash && new File(classes, 'androidx').directory && new File(target, 'resources.ap_').file) {
    log.info('android-aars: up to date')
    return
}

def repoSystem = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def remotes = project.remoteProjectRepositories
def fetch = { String g, String a, String v, String ext ->
    def request = new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), remotes, null)
    repoSystem.resolveArtifact(repoSession, request).artifact.file
}
def plain = { String v -> v?.trim()?.replaceAll(/^\[|\]$/, '')?.split(',')?.getAt(0)?.trim() }
def pomCache = [:]
def readPom = { String g, String a, String v ->
    pomCache.computeIfAbsent("$g:$a:$v".toString()) {
        def xml = new XmlSlurper().parse(fetch(g, a, v, 'pom'))
        def props = ['project.version': v, 'project.groupId': g, 'version': v]
        xml.properties.'*'.each { props[it.name()] = it.text() }
        def expand = { String s -> s?.replaceAll(/\$\{([^}]+)\}/) { all, k -> props[k] ?: all } }
        def deps = xml.dependencies.dependency.findAll {
            def scope = it.scope.text() ?: 'compile'
            (scope == 'compile' || scope == 'runtime') && it.optional.text() != 'true'
        }.collect { [g: expand(it.groupId.text()), a: expand(it.artifactId.text()), v: plain(expand(it.version.text())), type: it.type.text()] }
        def managed = xml.dependencyManagement.dependencies.dependency.collect {
            [g: expand(it.groupId.text()), a: expand(it.artifactId.text()), v: plain(expand(it.version.text()))]
        }
        [packaging: xml.packaging.text() ?: 'jar', deps: deps, managed: managed]
    }
}
// junit comes from pom.xml
def skipped = { String g -> g.startsWith('org.jetbrains.kotlin') || g == 'junit' }
def max = { Collection<String> vs -> vs.findAll { it && !it.contains('$') }.max { new ComparableVersion(it) } }

// Returns ga -> [version, packaging] for the graph under roots.
def resolveGraph = { List<String> roots ->
    def requested = [:].withDefault { [] as Set }
    def constraints = [:].withDefault { [] as Set }
    roots.each { def p = it.split(':'); requested["${p[0]}:${p[1]}".toString()] << p[2] }
    def chosen = [:]
    while (true) {
        def now = [:]
        def queue = new ArrayDeque(roots.collect { it.split(':')[0..1].join(':') })
        while (queue) {
            def ga = queue.poll()
            if (now.containsKey(ga)) continue
            def v = max(requested[ga] + constraints[ga])
            if (!v) { log.warn("android-aars: no version for $ga"); continue }
            def (g, a) = ga.split(':')
            def pom = readPom(g, a, v)
            now[ga] = [v, pom.packaging]
            pom.managed.each { if (it.v) constraints["${it.g}:${it.a}".toString()] << it.v }
            pom.deps.each {
                if (skipped(it.g)) return
                def dga = "${it.g}:${it.a}".toString()
                if (it.v) requested[dga] << it.v
                queue << dga
            }
        }
        if (now == chosen) return chosen
        chosen = now
    }
}

def unzipInto = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().findAll { !it.directory && !it.name.endsWith('module-info.class') && !it.name.startsWith('META-INF/versions/') }.each { e ->
            def out = new File(dest, e.name)
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { out.bytes = it.bytes }
        }
    }
}

// Unpacks one artifact; returns [package name, res dir] for AARs that carry resources.
def unpack = { String ga, String v, String packaging, File dest ->
    def (g, a) = ga.split(':')
    if (packaging == 'pom') return null
    File file
    try {
        file = fetch(g, a, v, packaging == 'aar' ? 'aar' : 'jar')
    } catch (Exception e) {
        log.warn("android-aars: no ${packaging} for $ga:$v")
        return null
    }
    if (!file.name.endsWith('.aar')) { unzipInto(file, dest); return null }
    def unpacked = new File(aarDir, "${g}_${a}")
    unpacked.deleteDir()
    unzipInto(file, unpacked)
    def jars = [new File(unpacked, 'classes.jar')] + (new File(unpacked, 'libs').listFiles()?.toList() ?: [])
    jars.findAll { it.file && it.name.endsWith('.jar') }.each { unzipInto(it, dest) }
    def res = new File(unpacked, 'res')
    if (!res.directory || !res.listFiles()) return null
    // aapt 10 does not know <id name=.../> in values files
    res.eachFileRecurse { f ->
        if (f.file && f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
            f.text = f.text.replaceAll(/<id(\s)/, '<item type="id"$1').replace('</id>', '</item>')
        }
    }
    def pkg = new XmlSlurper().parse(new File(unpacked, 'AndroidManifest.xml')).@package.text()
    [pkg, res]
}

def main = resolveGraph(mainRoots)
def all = resolveGraph(mainRoots + testRoots)
def libraries = []
main.each { ga, vp -> def r = unpack(ga, vp[0], vp[1], classes); if (r) libraries << r }
all.findAll { ga, vp -> main[ga] != vp }.each { ga, vp -> unpack(ga, vp[0], vp[1], testClasses) }
log.info("android-aars: ${main.size()} main and ${all.size() - main.size()} test-only artifacts")

// Attributes newer than Debian's framework-res (API 29), given their framework ids
def ext = new File(aarDir, 'framework-ext')
new File(ext, 'res/values').mkdirs()
new File(ext, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
new File(ext, 'res/values/attrs.xml').text = '''<resources>
    <attr name="lStar" format="float"/>
    <attr name="dataExtractionRules" format="reference"/>
    <public type="attr" name="lStar" id="0x01010647"/>
    <public type="attr" name="dataExtractionRules" id="0x0101063e"/>
</resources>
'''
def run = { List<String> cmd ->
    def proc = cmd.execute()
    def out = new StringBuffer()
    proc.consumeProcessOutput(out, out)
    if (proc.waitFor() != 0) throw new IllegalStateException("${cmd[0..1]} failed:\n$out")
}
run(['aapt', 'package', '-f', '-x', '-M', "$ext/AndroidManifest.xml", '-S', "$ext/res", '-F', "$ext/ext.apk"]*.toString())

genR.deleteDir()
genR.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', "$base/src/main/AndroidManifest.xml",
           '-S', "$base/src/main/res"]
libraries.each { cmd += ['-S', it[1].path] }
cmd += ['-I', frameworkRes, '-I', "$ext/ext.apk", '-F', "$target/resources.ap_", '-J', genR.path,
        '--extra-packages', libraries.collect { it[0] }.unique().join(':')]
run(cmd*.toString())
// The app's R.java in src/main/java stays as written; its ids are pinned in res/values/public.xml
new File(genR, 'com/selsavel/chamcongluong/R.java').delete()

def config = new File(testClasses, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${new File(target, 'resources.ap_').path}
android_custom_package=com.selsavel.chamcongluong
"""
stamp.text = stampHash
