// Runs in Maven's initialize phase: puts each AAR's classes.jar on the class path, unpacks its
// resources, and runs Debian's aapt to make the R classes and the resource apk that Robolectric reads.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def build = new File(project.build.directory)
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
def resDirs = []
def packages = ['com.kwad.sdk']
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(build, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        ant.unzip(src: a.file, dest: dir)
        // aapt2's <id name=".."/> in values is unknown to aapt
        def values = new File(dir, 'res')
        if (values.exists()) values.eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                f.text = f.text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            }
        }
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = aarHandler
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) resDirs << res
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) {
        packages << new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    }
}

def gen = new File(build, 'generated-sources/r')
def apk = new File(build, 'resources.ap_')
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', "$base/src/main/AndroidManifest.xml", '-I', project.properties['framework.res'],
           '-S', "$base/src/main/res"]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', packages.unique().join(':'), '-J', gen.path, '-F', apk.path]
def proc = cmd.execute()
proc.waitForProcessOutput(System.out, System.err)
if (proc.exitValue() != 0) throw new IllegalStateException('aapt failed')

// R$drawable.java is the app's drawable table: drop aapt's nested one, javac calls it a duplicate
def appR = new File(gen, 'com/tallatro/mimi/R.java')
appR.text = appR.text.replaceAll(/(?s)\n    public static final class drawable \{.*?\n    \}/, '')
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot("$base/stubs")

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=${apk.path}
android_custom_package=com.tallatro.mimi
"""
